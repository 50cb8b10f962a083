/*
 * Wraps the list of converted system info entries returned by the deviceSystemInfo query.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo.DeviceSystemInfoData;

import java.util.List;

public record GetDeviceSystemInfoOutput(List<DeviceSystemInfoData> systemInfos) {
}
