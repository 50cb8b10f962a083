/*
 * Query filter for cost center assignments. Each Optional component is one criterion on a single
 * field, and AND and OR hold nested filters of the same type, so filters can form a tree of any
 * depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query;

import de.telranix.pasw.metadata.api.EAssignObjectType;

import java.util.List;
import java.util.Optional;

/**
 * Percentage bounds come in strict and inclusive pairs, such as percentageIsHigherThan and
 * percentageIsHigherOrEqualThan, while assignObjectType offers only an exact match.
 */
public record CostCenterAssignmentFilter(
	// logic
	Optional<List<CostCenterAssignmentFilter>> AND,
	Optional<List<CostCenterAssignmentFilter>> OR,

	// assignObjectId
	Optional<String> assignObjectIdContains,
	Optional<String> assignObjectIdEndsWith,
	Optional<String> assignObjectIdIs,
	Optional<List<String>> assignObjectIdIsIn,
	Optional<String> assignObjectIdStartsWith,

	// assignObjectType
	Optional<EAssignObjectType> assignObjectTypeIs,

	// id
	Optional<String> idIs,
	Optional<List<String>> idIsIn,

	// percentage
	Optional<Float> percentageIs,
	Optional<Float> percentageIsHigherOrEqualThan,
	Optional<Float> percentageIsHigherThan,
	Optional<Float> percentageIsLowerOrEqualThan,
	Optional<Float> percentageIsLowerThan
) {

}
