/*
 * Supplies the filter logic that the shared entity helper applies to DisplayableNtpMode lists by
 * turning a SupportedNtpModesFilter, recursively, into one predicate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query.ESupportedNtpModesOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query.SupportedNtpModesFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class SupportedNtpModesHelper
    extends AbstractEntityHelper<DisplayableNtpMode, SupportedNtpModesFilter, ESupportedNtpModesOrderBy> {

    /**
     * Each present condition adds one exact, case-sensitive equality check, and an absent one adds
     * nothing.
     */
    private List<Function<DisplayableNtpMode, Boolean>> getFilterFunctions(final SupportedNtpModesFilter filter) {
        List<Function<DisplayableNtpMode, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add((e) -> e.id().equals(f)));
        filter.displayNameIs().ifPresent(f -> ret.add((e) -> e.displayName().equals(f)));

        return ret;
    }

    /**
     * Builds a predicate from the given filter, including its nested AND and OR filters.
     *
     * @param filter for querying
     * @param predicate with base checks
     * @return a predicate matching the items selected by the filter
     */
    @Override
    public Predicate<DisplayableNtpMode> getInputFilterPredicate(SupportedNtpModesFilter filter, Predicate<DisplayableNtpMode> predicate) {
        var funcs = getFilterFunctions(filter);

        // Records whether any condition has narrowed the result yet, so a later AND or OR list
        // replaces the match-all predicate instead of combining with it.
        Boolean isFilterApplied = funcs.isEmpty() == false;
        // Reducing from a match-all seed means an empty condition list leaves only the given base
        // predicate.
        Predicate<DisplayableNtpMode> ret = predicate.and(funcs.stream()
            .map(f -> (Predicate<DisplayableNtpMode>) f::apply)
            .reduce(e -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            Predicate<DisplayableNtpMode> andPredicate = filter.AND().get().
                stream()
                .map(and -> getInputFilterPredicate(and, e -> true))
                .reduce(e -> true, Predicate::and);

            // Nested filters start from match-all, so an empty AND list matches everything.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            Predicate<DisplayableNtpMode> orPredicate = filter.OR().get().
                stream()
                .map(or -> getInputFilterPredicate(or, e -> true))
                .reduce(e -> false, Predicate::or);

            // This is joined with or, so an item passes if it meets the earlier parts or any OR
            // filter. An empty OR list matches nothing, and if it is the only part, the whole
            // filter matches nothing.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
