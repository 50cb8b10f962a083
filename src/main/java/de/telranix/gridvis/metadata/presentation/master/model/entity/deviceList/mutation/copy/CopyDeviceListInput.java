/*
 * Copy request: the id of the device list plus optional changes.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy;

import java.util.Optional;

public record CopyDeviceListInput(Optional<CopyDeviceListInputDelta> delta, String id) // NOSONAR
{

}
