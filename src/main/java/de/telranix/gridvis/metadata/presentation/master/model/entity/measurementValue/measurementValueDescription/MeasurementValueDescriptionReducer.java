/*
 * Turns a MeasurementValueDescriptionFilter into a single predicate over descriptions, which the
 * inherited list reduction uses. The filter's own field checks are AND-ed together. Its AND list
 * and then its OR list are folded in, with each sub-filter handled by a recursive call, so filters
 * can nest to any depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.EMeasurementValueDescriptionOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query.MeasurementValueDescriptionFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Perform filter and ordering operations for the ad-hoc mapped <code>MeasurementValueDescription</code>
 */
public class MeasurementValueDescriptionReducer
                extends AbstractEntityHelper<MeasurementValueDescription, MeasurementValueDescriptionFilter, EMeasurementValueDescriptionOrderBy>
{

    /**
     * One check is added for each present field, in the order id, id list, value id, type id.
     * Absent fields add nothing, so a filter with no fields yields an empty list. idIsIn matches
     * when the given list contains the id.
     */
    private List<Function<MeasurementValueDescription, Boolean>> getFilterFunctions(
                    final MeasurementValueDescriptionFilter filter) {
        List<Function<MeasurementValueDescription, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(s -> {
            ret.add(e -> e.id().equals(s));
        });

        filter.idIsIn().ifPresent(s -> {
            ret.add(e -> s.contains(e.id()));
        });

        filter.valueIdIs().ifPresent(s -> {
            ret.add(e -> e.valueId().equals(s));
        });
        
        filter.typeIdIs().ifPresent(s -> {
            ret.add(e -> e.typeId().equals(s));
        });
        
        return ret;
    }

    @Override
    public Predicate<MeasurementValueDescription> getInputFilterPredicate(final MeasurementValueDescriptionFilter filter,
                                                        final Predicate<MeasurementValueDescription> predicate) {
        List<Function<MeasurementValueDescription, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();
        // The field checks are AND-ed from an always-true seed, so with no checks the result is
        // just the given predicate.
        Predicate<MeasurementValueDescription> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<MeasurementValueDescription>) f::apply)
                .reduce(t -> true, Predicate::and));

        // 'AND'
        if (filter.AND().isPresent()) {
            // Each AND sub-filter is built on an always-true base, and an empty AND list folds to
            // always true.
            Predicate<MeasurementValueDescription> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            // When there are no field checks, the AND predicate replaces ret rather than being
            // AND-ed with it.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // 'OR'
        if (filter.OR().isPresent()) {
            // OR sub-filters fold from always false, so an empty OR list matches nothing. Example:
            // idIs "a" with OR [typeIdIs "t"] gives (predicate and id equals "a") or (typeId
            // equals "t").
            Predicate<MeasurementValueDescription> orPredicate = filter.OR().get()
                    .stream().map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
    
}
