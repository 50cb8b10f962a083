/*
 * Query filter for cost centers. AND and OR nest further filters of the same type, color allows
 * only an exact match, and label supports several string tests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query;

import java.util.List;
import java.util.Optional;

public record CostCenterFilter(
	// logic
	Optional<List<CostCenterFilter>> AND,
	Optional<List<CostCenterFilter>> OR,

	// color
	Optional<String> colorIs,

	// id
	Optional<String> idIs,
	Optional<List<String>> idIsIn,

	// label
	Optional<String> labelContains,
	Optional<String> labelEndsWith,
	Optional<String> labelIs,
	Optional<String> labelStartsWith
) {

}
