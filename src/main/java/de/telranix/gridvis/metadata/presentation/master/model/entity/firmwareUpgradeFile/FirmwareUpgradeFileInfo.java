package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile;

import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query.DeviceFirmwareUpgradeFileInfoUpgradeInfo;

import java.util.Set;

// queryable
public record FirmwareUpgradeFileInfo(
    Set<DeviceFirmwareUpgradeFileInfoUpgradeInfo> upgradeInfo
) {
}
