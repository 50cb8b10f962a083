/*
 * Has no components, so it carries no data at all.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.delete;

public record DeleteEnergyContractConditionOutput() {
}
