/*
 * Describes a fee query filter: id equality or id membership, plus nested AND and OR lists of
 * filters with the same shape.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query;

import java.util.List;
import java.util.Optional;

public record EnergyContractConditionFeeFilter (
    Optional<List<EnergyContractConditionFeeFilter>> AND,
    Optional<List<EnergyContractConditionFeeFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn
) {
}
