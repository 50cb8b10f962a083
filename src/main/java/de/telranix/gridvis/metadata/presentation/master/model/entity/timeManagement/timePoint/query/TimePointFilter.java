/*
 * Time point query criteria: all present fields must hold, except OR, which TimePointReducer joins
 * to the rest with a logical or.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query;

import java.util.List;
import java.util.Optional;

/**
 * An absent field adds no condition, but an empty OR list on its own matches nothing.
 */
public record TimePointFilter( // generic filters

		Optional<List<TimePointFilter>> AND,
		Optional<List<TimePointFilter>> OR,

		Optional<String> idIs,
		Optional<List<String>> idIsIn,

		Optional<Boolean> isActiveIs,
		Optional<String> nameContains,

		Optional<ETimePointTag> tagIs) {

}
