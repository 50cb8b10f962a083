/*
 * Builds filter predicates for norms from nested filter input, following the same AND and OR rules
 * as the medium reducer.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query.ENormOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query.NormFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class NormHelper extends AbstractEntityHelper<Norm, NormFilter, ENormOrderBy> {

    /**
     * Only name and classification can be matched, each by exact, case-sensitive equality; there
     * is no filter on id.
     */
    private List<Function<Norm, Boolean>> getFilterFunctions(NormFilter filter) {
        List<Function<Norm, Boolean>> ret = new ArrayList<>();
        filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
        filter.classificationIs().ifPresent(f -> ret.add(e -> e.classification().equals(f)));
        return ret;
    }

    @Override
    public Predicate<Norm> getInputFilterPredicate(NormFilter filter, Predicate<Norm> predicate) {
        List<Function<Norm, Boolean>> funcs = getFilterFunctions(filter);
        Boolean isFilterApplied = !funcs.isEmpty();
        // Field checks are joined with AND onto the incoming predicate; if there are none, the
        // result equals that predicate.
        Predicate<Norm> ret = predicate.and(
                funcs.stream()
                        .<Predicate<Norm>>map(f -> f::apply)
                        .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            final Predicate<Norm> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            // AND children must all hold, and an empty AND list matches everything. If there are
            // no field checks, the AND group alone becomes the result.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            final Predicate<Norm> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            // The OR group is joined by OR to what came before. An empty OR list adds nothing when
            // other conditions exist, but matches nothing on its own.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
