/*
 * Filter input for energy contracts; AND and OR nest further filters, and here nameIsIn takes a
 * list of names.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractFilter(Optional<List<EnergyContractFilter>> AND, Optional<List<EnergyContractFilter>> OR, Optional<String> idIs, Optional<List<String>> idIsIn, Optional<String> nameIs, Optional<List<String>> nameIsIn) {
}
