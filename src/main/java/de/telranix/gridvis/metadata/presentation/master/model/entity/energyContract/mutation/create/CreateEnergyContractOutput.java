/*
 * Result of creating an energy contract, wrapping the contract entity for the response.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;

public record CreateEnergyContractOutput(EnergyContract energyContract) {

}
