/*
 * Details for one upgrade item of a device: whether the file contains it and whether the device
 * supports it, plus optional terms and warning texts.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgradeFile.query;

import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.util.Optional;

public record DeviceFirmwareUpgradeFileInfoUpgradeInfoUpgradeItemInfo(Optional<String> confirmableWarnHintText,
        Optional<String> generalTermsText, Boolean isContained, Boolean isSupported, EUpgradeItem upgradeItem,
        Optional<String> warnHintText)
{

}
