/*
 * Names the energy contract to delete by its id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.delete;

public record DeleteEnergyContractInput(String id) {

}
