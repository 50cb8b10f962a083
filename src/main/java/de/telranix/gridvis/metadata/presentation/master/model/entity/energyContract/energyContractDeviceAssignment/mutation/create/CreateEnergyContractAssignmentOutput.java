/*
 * The create mutation's response, wrapping a single EnergyContractDeviceAssignment under one named
 * field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;

public record CreateEnergyContractAssignmentOutput(
    EnergyContractDeviceAssignment energyContractDeviceAssignment
) {}
