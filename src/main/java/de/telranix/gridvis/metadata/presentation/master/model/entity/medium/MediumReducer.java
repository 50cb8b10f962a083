/*
 * Builds the filter predicate for mediums from a filter that may be nested, for use by the
 * inherited list reduction.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query.EMediumOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query.MediumFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class MediumReducer extends AbstractEntityHelper<Medium, MediumFilter, EMediumOrderBy> {

    /**
     * Each field that is present becomes one check, and an absent field adds nothing. Matching is
     * exact and case sensitive, unlike the sort orders, which ignore case.
     */
    private List<Function<Medium, Boolean>> getFilterFunctions(MediumFilter filter) {
        List<Function<Medium, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(s ->
                ret.add(e -> e.id()
                              .equals(s)));
        filter.idIsIn().ifPresent(s ->
                ret.add(e -> s.contains(e.id())));

        filter.nameIs().ifPresent(s ->
                ret.add(e -> e.name()
                              .equals(s)));
        filter.nameIsIn().ifPresent(s ->
                ret.add(e -> s.contains(e.name())));
        return ret;
    }

    @Override
    public Predicate<Medium> getInputFilterPredicate(MediumFilter filter,
                                                     Predicate<Medium> predicate) {
        List<Function<Medium, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();
        // Field checks are combined with AND. If there are none, the reduce returns its
        // always-true identity, so the result equals the incoming predicate.
        Predicate<Medium> ret = predicate.and(
                funcs.stream()
                     .<Predicate<Medium>>map(f -> f::apply)
                     .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            final Predicate<Medium> andPredicate = filter.AND().get().stream()
                                                              .map(and -> getInputFilterPredicate(and, e -> true))
                                                              .reduce(e -> true, Predicate::and);
            // Each AND child is built on its own and all of them must hold, so an empty AND list
            // matches everything. If there are no field checks, the AND group alone becomes the
            // result.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            final Predicate<Medium> orPredicate = filter.OR().get().stream()
                                                              .map(or -> getInputFilterPredicate(or, e -> true))
                                                              .reduce(e -> false, Predicate::or);
            // The OR group is joined by OR to everything built before it. So {nameIs: "Water", OR:
            // [{idIs: "a"}]} matches a medium named Water or one with id a. An empty OR list
            // matches nothing.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }
        return ret;
    }
}
