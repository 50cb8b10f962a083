/*
 * Converts one system info map entry into a DeviceSystemInfoData by turning the item's ID string
 * into a SystemInfoBaseItems constant and keeping the entry's value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo;

import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;
import de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems;

import java.util.Map;

public class DeviceSystemInfoHelper {

    public DeviceSystemInfoData buildDeviceSystemInfo(Map.Entry<ISystemInfoItem, String> systemInfoData) {
        // Every occurrence of "SystemInfoBaseItems." is removed, so an ID like
        // "SystemInfoBaseItems.X" becomes "X"; valueOf then throws IllegalArgumentException if the
        // remainder names no constant.
        String systemInfoBaseItemName = systemInfoData.getKey().getIDString()
                .replace("SystemInfoBaseItems.", "");
        SystemInfoBaseItems systemInfoBaseItem = SystemInfoBaseItems.valueOf(systemInfoBaseItemName);
        String value = systemInfoData.getValue();
        return new DeviceSystemInfoData(systemInfoBaseItem, value);
    }
}
