/*
 * Pairs one SystemInfoBaseItems constant with its string value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo;

import de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems;

public record DeviceSystemInfoData(SystemInfoBaseItems systemInfoBaseItem, String value) {
}
