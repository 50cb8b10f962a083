/*
 * Input naming the device ids whose firmware upgrade jobs should be deleted.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.delete;

import java.util.Collection;

public record DeleteFirmwareUpgradeJobsInput(
    Collection<String> deviceIds
) {
}
