/*
 * The set mutation's response, holding a list of device assignments rather than the single one the
 * create response carries.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.set;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;

import java.util.List;

public record SetEnergyContractDeviceAssignmentsOutput(
    List<EnergyContractDeviceAssignment> energyContractDeviceAssignments
) {}
