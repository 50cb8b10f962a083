/*
 * Holds only the id of the fee to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.delete;

public record DeleteEnergyContractConditionFeeInput(String id) {
}
