/*
 * Empty result of a delete mutation; it has no components.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.delete;

public record DeleteEnergyContractConditionTaxOutput() {
}
