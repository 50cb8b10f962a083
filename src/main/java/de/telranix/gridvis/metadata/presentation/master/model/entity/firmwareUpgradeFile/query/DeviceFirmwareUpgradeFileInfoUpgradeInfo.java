/*
 * One device's entry from a firmware upgrade file: changelog, device id, firmware version and the
 * details of each upgrade item.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query;

import java.util.Set;

public record DeviceFirmwareUpgradeFileInfoUpgradeInfo(String changelog, String deviceId, String firmwareVersion,
        Set<DeviceFirmwareUpgradeFileInfoUpgradeInfoUpgradeItemInfo> upgradeItemInfo)
{

}
