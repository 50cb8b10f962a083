/*
 * Result of an update mutation, wrapping the condition tax as a presentation record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;

public record UpdateEnergyContractConditionTaxOutput(EnergyContractConditionTax energyContractConditionTax) {
}
