/*
 * Query input describing the device to build for a system info read: its connection settings,
 * name, polling time in milliseconds and device type unique name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType.query.DeviceConnectionTypeConfigByQueryInput;

public record GetDeviceSystemInfoInput(DeviceConnectionTypeConfigByQueryInput deviceConnectionTypeConfig,
                                       String name, Integer pollingTimeMs, String typeUniqueName) {
}
