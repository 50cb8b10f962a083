/*
 * Result of a create mutation, wrapping the new condition tax as a presentation record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;

public record CreateEnergyContractConditionTaxOutput(EnergyContractConditionTax energyContractConditionTax) {
}
