package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.EUserOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.query.UserFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Implementation which inherits from the {@code AbstractEntityHelper} class. Filtering methods
 * specific to the {@code User} class are implemented in {@code getFilterFunctions(filter)}.
 */
public class UserReducer extends AbstractEntityHelper<User, UserFilter, EUserOrderBy>
	implements IEntityHelper<User, UserFilter, EUserOrderBy> {

	/**
	 * Returns a list of filter functions for the given filter object as specified.
	 *
	 * @param filter The filter object containing all filter criteria
	 * @return A list of filter functions corresponding to the filter criteria
	 */
	private List<Function<User, Boolean>> getFilterFunctions(
			final UserFilter filter) {
		final List<Function<User, Boolean>> ret = new ArrayList<>();

		// id() returns the formatted realm/numeric ID, so idIs and idIsIn must use that form, for
		// example "r1/42".
		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
		// nameIs is an exact, case-sensitive match, while nameContains is a case-sensitive
		// substring match.
		filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
		filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));

		return ret;
	}

	/**
	 * Returns a {@code Predicate} that determines if a {@code User} object is filtered out.
	 *
	 * @param filter The {@code UserFilter} object containing the filtering criteria.
	 * @param predicate The predicate that determines whether a {@code User} object should be
	 *        included in the final reduced list before it is filtered in this method.
	 *
	 * @return The {@code Predicate} that determines whether a {@code User} object should be
	 *         filtered out.
	 */
	@Override
	public Predicate<User> getInputFilterPredicate(
			final UserFilter filter,
			final Predicate<User> predicate) {

		final List<Function<User, Boolean>> funcs = getFilterFunctions(filter);

		Boolean isFilterApplied = !funcs.isEmpty();

		// Direct criteria are ANDed onto the given predicate. With none, the always-true seed
		// leaves only the given predicate.
		Predicate<User> ret = predicate.and(funcs.stream().map(f -> (Predicate<User>) e -> f.apply(e)).reduce((Predicate<User>) t -> true, Predicate::and));

		if (filter.AND().isPresent()) {
			final Predicate<User> andPredicate = filter.AND().get().stream().map(and -> getInputFilterPredicate(and, (e) -> true)).reduce((Predicate<User>) e -> true, Predicate::and);
			// Without direct criteria, the AND result replaces ret. An empty AND list matches
			// every user.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}

		if (filter.OR().isPresent()) {
			final Predicate<User> orPredicate = filter.OR().get().stream().map(or -> getInputFilterPredicate(or, (e) -> true)).reduce((Predicate<User>) e -> false, Predicate::or);
			// The result is (direct AND nested ANDs) OR any nested OR. An empty OR list
			// contributes false, so on its own it matches no user.
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
			isFilterApplied = true;
		}

		return ret;
	}
}
