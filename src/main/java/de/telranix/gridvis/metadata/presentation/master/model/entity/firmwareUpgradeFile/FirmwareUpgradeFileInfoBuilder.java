/*
 * Turns a firmware upgrade file into a read-only summary: UpgradeInfoTools parses the file into a
 * list of per-device info entries, and each entry is mapped to a record with its changelog, device
 * id, firmware version and per-item flags and texts. Results are gathered into unmodifiable sets,
 * so the list order is dropped and entries equal in every component collapse into one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile;

import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query.DeviceFirmwareUpgradeFileInfoUpgradeInfo;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query.DeviceFirmwareUpgradeFileInfoUpgradeInfoUpgradeItemInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfoTools;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class FirmwareUpgradeFileInfoBuilder {
  public FirmwareUpgradeFileInfo buildFirmwareUpgradeFileInfo(final File firmwareUpgradeFile) {
    // Any exception thrown while parsing the file propagates to the caller, since nothing here
    // catches it.
    List<UpgradeInfo> infoList = UpgradeInfoTools.createInfoList(firmwareUpgradeFile);

    Set<DeviceFirmwareUpgradeFileInfoUpgradeInfo> upgradeInfoSet = infoList.stream()
        .map(info -> {
          String firmwareVersion = info.getFirmwareVersion();
          String deviceId = info.getDeviceId();
          String changelog = UpgradeInfoTools.createChangeLog(info);

          Set<DeviceFirmwareUpgradeFileInfoUpgradeInfoUpgradeItemInfo> upgradeItemInfo = info.getUpgradeItemInfo().stream()
              .map(itemInfo -> {
                EUpgradeItem upgradeItem = itemInfo.upgradeItem();
                boolean isSupported = itemInfo.isSupported();
                boolean isContained = itemInfo.isContained();
                Optional<String> generalTermsText = itemInfo.generalTermsText();
                Optional<String> warnHintText = itemInfo.warnHintText();
                Optional<String> confirmableWarnHintText = itemInfo.confirmableWarnHintText();
                // The record's components are declared in alphabetical order, so the arguments
                // follow that order rather than the order the values were read above; swapping the
                // two booleans or two of the texts would still compile.
                return new DeviceFirmwareUpgradeFileInfoUpgradeInfoUpgradeItemInfo(confirmableWarnHintText, generalTermsText, isContained, isSupported, upgradeItem, warnHintText);
              })
              .collect(Collectors.toUnmodifiableSet());

          return new DeviceFirmwareUpgradeFileInfoUpgradeInfo(changelog, deviceId, firmwareVersion, upgradeItemInfo);
        })
        .collect(Collectors.toUnmodifiableSet());

    return new FirmwareUpgradeFileInfo(upgradeInfoSet);
  }
}
