/*
 * One device to create: its connection settings, required name and type unique name, and optional
 * description, device name and polling time in milliseconds.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create;

import java.util.Optional;

public record CreateDevicesInputDeviceConfig(DeviceConnectionTypeConfigByMutationInput deviceConnectionTypeConfig,
                                      Optional<String> deviceDescription,
                                      Optional<String> deviceName,
                                      String name,
                                      Optional<Integer> pollingTimeMs,
                                      String typeUniqueName) {
}
