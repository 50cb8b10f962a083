/*
 * Immutable value for one upgrade item of a device's upgrade service: support and containment
 * flags plus optional texts; Immutables generates UpgradeItemInfo and its builder from it.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpgradeItemInfo {
    EUpgradeItem upgradeItem();

    boolean isSupported();

    boolean isContained();

    /**
     * Empty when the upgrade service reports no general terms text for this item.
     */
    Optional<String> generalTermsText();

    Optional<String> warnHintText();

    Optional<String> confirmableWarnHintText();
}
