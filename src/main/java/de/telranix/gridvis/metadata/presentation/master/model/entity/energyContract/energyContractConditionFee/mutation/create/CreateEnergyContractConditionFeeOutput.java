/*
 * Wraps the single fee model returned after a fee is created, as the create mutation's result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;

public record CreateEnergyContractConditionFeeOutput(EnergyContractConditionFee energyContractConditionFee) {
}
