/*
 * Wraps the single EnergyContractCondition returned after an update, in the same shape as the
 * create output.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;

public record UpdateEnergyContractConditionOutput(
    EnergyContractCondition energyContractCondition
) {
}
