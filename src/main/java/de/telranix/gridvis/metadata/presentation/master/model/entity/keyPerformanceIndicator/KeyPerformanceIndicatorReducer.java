/*
 * Turns a KPI filter into a predicate for the shared reduce logic in the base helper. All field
 * conditions on one filter level must hold together. Every nested filter in the AND list must
 * match, and any one nested filter in the OR list is enough. Nested filters are built recursively
 * from a seed that is always true.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.EKeyPerformanceIndicatorOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query.KeyPerformanceIndicatorFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class KeyPerformanceIndicatorReducer extends AbstractEntityHelper<KeyPerformanceIndicator, KeyPerformanceIndicatorFilter, EKeyPerformanceIndicatorOrderBy> {

    /**
     * Adds one check per field that is present. nameIs and idIs compare exactly, nameContains
     * tests for a substring with case counting, and idIsIn needs the id to be in the given list.
     */
    private List<Function<KeyPerformanceIndicator, Boolean>> getFilterFunctions(final KeyPerformanceIndicatorFilter filter) {

        List<Function<KeyPerformanceIndicator, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(s -> ret.add(e -> e.id().equals(s)));
        filter.idIsIn().ifPresent(s -> ret.add(e -> s.contains(e.id())));
        filter.nameIs().ifPresent(s -> ret.add(e -> e.name().equals(s)));
        filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));

        return ret;
    }

    @Override
    public Predicate<KeyPerformanceIndicator> getInputFilterPredicate(final KeyPerformanceIndicatorFilter filter,
                                                                      final Predicate<KeyPerformanceIndicator> predicate) {

        List<Function<KeyPerformanceIndicator, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();

        // With no field checks, the reduce gives its always-true identity, so ret equals the
        // incoming predicate.
        Predicate<KeyPerformanceIndicator> ret = predicate.and(funcs.stream().<Predicate<KeyPerformanceIndicator>>map(f -> f::apply).reduce(t -> true,
                Predicate::and));

        if (filter.AND().isPresent()) {
            Predicate<KeyPerformanceIndicator> andPredicate = filter.AND().get().stream().map(and -> getInputFilterPredicate(
                    and,
                    e -> true)).reduce(e -> true, Predicate::and);
            // An empty AND list reduces to always true.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        if (filter.OR().isPresent()) {
            Predicate<KeyPerformanceIndicator> orPredicate = filter.OR().get().stream().map(or -> getInputFilterPredicate(
                    or,
                    e -> true)).reduce(e -> false, Predicate::or);
            // An empty OR list reduces to always false. When earlier conditions exist, the OR
            // group is an alternative to them: nameIs "X" with OR [idIs "a"] accepts a KPI named X
            // or one whose id is a.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
