/*
 * Update input that pairs the target condition tax id with its patch.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.update;

public record UpdateEnergyContractConditionTaxInput(String id, UpdateEnergyContractConditionTaxInputPatch patch) {
}
