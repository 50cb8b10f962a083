package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.ETimePointOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.TimePointFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Implementation which inherits from the {@code AbstractEntityHelper} class. Filtering methods
 * specific to the {@code TimePoint} class are implemented in {@code getFilterFunctions(filter)}.
 */
public class TimePointReducer extends AbstractEntityHelper<TimePoint, TimePointFilter, ETimePointOrderBy>
	implements IEntityHelper<TimePoint, TimePointFilter, ETimePointOrderBy> {

	/**
	 * Returns a list of filter functions for the given filter object as specified.
	 *
	 * @param filter The filter object containing all filter criteria
	 * @return A list of filter functions corresponding to the filter criteria
	 */
	private List<Function<TimePoint, Boolean>> getFilterFunctions(
			final TimePointFilter filter) {
		// Each present criterion adds one test, and absent ones add nothing, so an empty filter
		// yields an empty list. nameContains is a case-sensitive substring match.
		final List<Function<TimePoint, Boolean>> ret = new ArrayList<>();

		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
		filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
		filter.isActiveIs().ifPresent(f -> ret.add(e -> e.isActive().equals(f)));
		filter.tagIs().ifPresent(f -> ret.add(e -> e.tags().contains(f)));

		return ret;
	}

	/**
	 * Returns a {@code Predicate} that determines if a {@code TimePoint} object is filtered out.
	 *
	 * @param filter The {@code TimePointFilter} object containing the filtering criteria.
	 * @param predicate The predicate that determines whether a {@code TimePoint} object should be
	 *        included in the final reduced list before it is filtered in this method.
	 *
	 * @return The {@code Predicate} that determines whether a {@code TimePoint} object should be
	 *         filtered out.
	 */
	@Override
	public Predicate<TimePoint> getInputFilterPredicate(
			final TimePointFilter filter,
			final Predicate<TimePoint> predicate) {

		final List<Function<TimePoint, Boolean>> funcs = getFilterFunctions(filter);

		Boolean isFilterApplied = !funcs.isEmpty();

		// Direct criteria are ANDed onto the given predicate. With no criteria the reduce returns
		// its always-true seed, which leaves only the given predicate.
		Predicate<TimePoint> ret =
				predicate.and(funcs.stream()
						.map(f -> (Predicate<TimePoint>) e -> f.apply(e))
						.reduce((Predicate<TimePoint>) t -> true, Predicate::and));

		if (filter.AND().isPresent()) {

			// Each nested filter is built on an always-true base, so an empty AND list matches
			// everything.
			final Predicate<TimePoint> andPredicate =
					filter.AND()
							.get()
							.stream()
							.map(and -> getInputFilterPredicate(and, e -> true))
							.reduce((Predicate<TimePoint>) e -> true, Predicate::and);

			// Without direct criteria, the AND result replaces ret instead of being combined with
			// it.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;

			isFilterApplied = true;
		}

		if (filter.OR().isPresent()) {

			// An empty OR list reduces to its always-false seed and matches nothing.
			final Predicate<TimePoint> orPredicate =
					filter.OR()
							.get()
							.stream()
							.map(or -> getInputFilterPredicate(or, e -> true))
							.reduce((Predicate<TimePoint>) e -> false, Predicate::or);

			// OR is joined to everything built so far. For example, {nameContains: "a", OR:
			// [{idIs: "x"}]} keeps time points whose name contains "a" or whose id is "x".
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;

			isFilterApplied = true;
		}


		return ret;
	}
}
