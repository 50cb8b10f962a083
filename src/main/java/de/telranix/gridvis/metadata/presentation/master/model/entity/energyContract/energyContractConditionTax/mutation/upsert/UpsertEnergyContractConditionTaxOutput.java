/*
 * Result of an upsert mutation, wrapping the condition tax as a presentation record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.upsert;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;

public record UpsertEnergyContractConditionTaxOutput(EnergyContractConditionTax energyContractConditionTax) {
}
