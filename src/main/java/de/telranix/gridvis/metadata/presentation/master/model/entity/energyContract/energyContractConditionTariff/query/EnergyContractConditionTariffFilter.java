/*
 * Recursive tariff filter: AND and OR nest further filters of this same type, while idIs and
 * idIsIn match a single id or a list of ids.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractConditionTariffFilter(Optional<List<EnergyContractConditionTariffFilter>> AND,
                                                  Optional<List<EnergyContractConditionTariffFilter>> OR,
                                                  Optional<String> idIs, Optional<List<String>> idIsIn) {
}
