/*
 * Pairs the id of the fee to change with its patch of new values.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.update;

public record UpdateEnergyContractConditionFeeInput(
        String id,
        UpdateEnergyContractConditionFeeInputPatch patch
) {
}
