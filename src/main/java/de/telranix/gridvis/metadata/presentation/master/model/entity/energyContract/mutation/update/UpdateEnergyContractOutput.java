/*
 * Result of an update, wrapping the energy contract entity for the response.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;

public record UpdateEnergyContractOutput(EnergyContract energyContract) {

}
