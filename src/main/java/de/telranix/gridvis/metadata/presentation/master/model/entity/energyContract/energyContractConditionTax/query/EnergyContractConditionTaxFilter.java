/*
 * Query filter for condition taxes. AND and OR hold nested filters of this same type, so filters
 * can nest to any depth, next to the id criteria idIs and idIsIn.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractConditionTaxFilter(
        Optional<List<EnergyContractConditionTaxFilter>> AND,
        Optional<List<EnergyContractConditionTaxFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn
) {
}
