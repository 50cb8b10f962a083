/*
 * Wraps the single fee returned by an upsert, so the response carries it under its own named
 * field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.upsert;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;

public record UpsertEnergyContractConditionFeeOutput(
    EnergyContractConditionFee energyContractConditionFee
) {
}
