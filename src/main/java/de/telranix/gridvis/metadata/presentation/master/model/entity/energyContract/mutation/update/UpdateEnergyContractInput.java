/*
 * Names the contract to update by id and carries its changes as a patch.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.update;

public record UpdateEnergyContractInput(
    String id,
    UpdateEnergyContractInputPatch patch) {
}
