/*
 * Filter input for device assignments, where AND and OR hold nested filters of this same type, so
 * criteria on ids and device ids can be grouped into a tree.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractDeviceAssignmentFilter(
    Optional<List<EnergyContractDeviceAssignmentFilter>> AND,
    Optional<List<EnergyContractDeviceAssignmentFilter>> OR,
    Optional<List<String>> deviceIdIsIn,
    Optional<String> idIs,
    Optional<List<String>> idIsIn
) {}
