/*
 * Wraps the single EnergyContractCondition produced by a create as the named result field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;

public record CreateEnergyContractConditionOutput(
    EnergyContractCondition energyContractCondition
) {
}
