/*
 * Mutation input pairing the devices to create with an optional project name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create;

import java.util.List;
import java.util.Optional;

public record CreateDevicesInput(List<CreateDevicesInputDeviceConfig> deviceConfigs,
                                 Optional<String> projectName) {

}
