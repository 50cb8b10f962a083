/*
 * Filter input for reference units: AND and OR nest further filters of this same type, and any
 * field not given is an empty Optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractReferenceUnitFilter(Optional<List<EnergyContractReferenceUnitFilter>> AND, Optional<List<EnergyContractReferenceUnitFilter>> OR, Optional<String> idIs, Optional<List<String>> idIsIn, Optional<String> nameIs, Optional<String> nameIsIn) {
}
