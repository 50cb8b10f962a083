/*
 * Pairs one energy contract id with the device ids for the set mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.set;

import java.util.List;

public record SetEnergyContractDeviceAssignmentsInput(
    List<String> deviceIds,
    String energyContractId

) {}
