/*
 * Maps stored number-metadata assignments to their GraphQL records and turns a
 * CustomNumberMetadataAssignmentFilter into a Predicate over those records. buildFromPersisted
 * copies the five fields one to one. getInputFilterPredicate gathers one check per field filter
 * that is set, then folds in the nested AND and OR lists by calling itself. Both controllers hold
 * their own static instance.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.CustomNumberMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.ECustomNumberMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.IPersistedCustomNumberMetadataAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomNumberMetadataAssignmentHelper extends
		AbstractEntityHelper<CustomNumberMetadataAssignment, CustomNumberMetadataAssignmentFilter, ECustomNumberMetadataAssignmentOrderBy>
		implements IEntityHelper<CustomNumberMetadataAssignment, CustomNumberMetadataAssignmentFilter, ECustomNumberMetadataAssignmentOrderBy> {

	/**
	 * Builds a {@link CustomNumberMetadataAssignment} from a {@link IPersistedCustomNumberMetadataAssignment}
	 *
	 * @param persisted
	 *            The persisted assignment
	 * @return The graphql representation
	 */
	public CustomNumberMetadataAssignment buildFromPersisted(final IPersistedCustomNumberMetadataAssignment persisted) {
		return new CustomNumberMetadataAssignment( //
				persisted.id(), //
				persisted.value(), //
				persisted.metadataId(), //
				persisted.assigneeId(), //
				persisted.assigneeType() //
		);
	}

	/**
	 * Returns one check per field filter that is set, in the order idIs, idIsIn, valueIs. An empty
	 * list means no field filter was given.
	 */
	private List<Function<CustomNumberMetadataAssignment, Boolean>> getFilterFunctions(
			final CustomNumberMetadataAssignmentFilter filter) {
		List<Function<CustomNumberMetadataAssignment, Boolean>> ret = new ArrayList<>();

		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
		// valueIs arrives as a string and is parsed by Double.valueOf inside the check. It is
		// parsed for each element when the predicate runs, so "2" matches 2.0.
		filter.valueIs().ifPresent(f -> ret.add(e -> e.value().equals(Double.valueOf(f))));

		return ret;
	}

	@Override
	public Predicate<CustomNumberMetadataAssignment> getInputFilterPredicate(final CustomNumberMetadataAssignmentFilter filter,
			final Predicate<CustomNumberMetadataAssignment> predicate) {
		List<Function<CustomNumberMetadataAssignment, Boolean>> funcs = getFilterFunctions(filter);

		// Decides below whether the AND and OR parts are combined with ret or replace it.
		boolean isFilterApplied = !funcs.isEmpty();

		// The field checks are ANDed with the caller's predicate. With no checks, the reduce gives
		// its identity t -> true, so ret acts like predicate alone.
		Predicate<CustomNumberMetadataAssignment> ret = predicate.and(funcs.stream()
				.map(f -> (Predicate<CustomNumberMetadataAssignment>) e -> f.apply(e))
				.reduce((t -> true), Predicate::and));

		if (filter.AND().isPresent()) {
			// Each nested filter is resolved recursively from an always-true base. An empty AND
			// list reduces to e -> true.
			Predicate<CustomNumberMetadataAssignment> andPredicate = filter.AND().get().stream()
					.map(and -> getInputFilterPredicate(and, e -> true)).reduce(e -> true, Predicate::and);
			// With no field filter set, the AND conjunction becomes the result on its own. Setting
			// the flag lets a following OR attach to it.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}
		if (filter.OR().isPresent()) {
			// An empty OR list reduces to e -> false. OR is ORed with everything built so far: for
			// idIs "a" with OR [idIs "b"], ids a and b both match.
			Predicate<CustomNumberMetadataAssignment> orPredicate = filter.OR().get().stream()
					.map(or -> getInputFilterPredicate(or, e -> true)).reduce(e -> false, Predicate::or);
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
		}

		return ret;
	}

}
