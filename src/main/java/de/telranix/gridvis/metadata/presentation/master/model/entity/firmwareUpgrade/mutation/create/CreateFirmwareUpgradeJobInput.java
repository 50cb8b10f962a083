/*
 * Input for creating firmware upgrade jobs: the target device ids, a sequential flag, and the
 * upgrade items chosen for them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.create;

import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.util.List;

public record CreateFirmwareUpgradeJobInput(
    List<String> deviceIds,
    Boolean isSequential,
    List<EUpgradeItem> selectedUpgradeItems
) {
}
