// Stand-in for the GridVis platform: the warnings an upgrade file gives for an upgrade item.
package de.telranix.pasw.device.core.service.api.upgrade;

public interface IUpgradeOptionWarnHints {

    boolean hasWarnHintText(EUpgradeItem item, boolean selected);

    String getWarnHintText(EUpgradeItem item, boolean selected);

    boolean hasConfirmableWarnHintText(EUpgradeItem item, boolean selected);

    String getConfirmableWarnHintText(EUpgradeItem item, boolean selected);
}
