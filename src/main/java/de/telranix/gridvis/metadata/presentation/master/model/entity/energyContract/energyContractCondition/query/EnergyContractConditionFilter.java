package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query;

import java.util.List;
import java.util.Optional;

/**
 * All set parts combine. Field checks and the AND list are joined with "and", and the OR list is
 * then joined with "or". Filters nest to any depth.
 */
public record EnergyContractConditionFilter(
    /** Optional filter to combine different filters with "and". */
    Optional<List<EnergyContractConditionFilter>> AND,
    /** Optional filter to combine different filters with "or". */
    Optional<List<EnergyContractConditionFilter>> OR,

    /** Filter to define if the id is exactly equal the given value. */
    Optional<String> idIs,
    /** Filter to define if the id is one of the given values. */
    Optional<List<String>> idIsIn
) {
}
