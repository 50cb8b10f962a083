/*
 * Pairs the id of the condition to change with its patch.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.update;

public record UpdateEnergyContractConditionInput(
    String id,
    UpdateEnergyContractConditionInputPatch patch
) {
}
