/*
 * Copy mutation result carrying a single device list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;

public record CopyDeviceListOutput(DeviceList deviceList) {// NOSONAR
}
