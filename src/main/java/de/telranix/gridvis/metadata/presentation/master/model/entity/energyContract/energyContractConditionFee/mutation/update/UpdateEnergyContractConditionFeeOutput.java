/*
 * Wraps the single fee model returned after a fee is updated, as the update mutation's result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;

public record UpdateEnergyContractConditionFeeOutput(EnergyContractConditionFee energyContractConditionFee) {
}
