/*
 * Result of the create mutation, carrying the list of firmware upgrade jobs that were created.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.FirmwareUpgradeJob;

import java.util.List;

public record CreateFirmwareUpgradeJobOutput(
    List<FirmwareUpgradeJob> firmwareUpgradeJobs
) {
}
