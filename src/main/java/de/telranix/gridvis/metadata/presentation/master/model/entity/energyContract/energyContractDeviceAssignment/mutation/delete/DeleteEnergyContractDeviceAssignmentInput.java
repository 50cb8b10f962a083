/*
 * Input naming by id the one device assignment to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.delete;

public record DeleteEnergyContractDeviceAssignmentInput(
    String id
) {}
