/*
 * Turns a HistoricalMeasurementValueResultFilter into a Predicate over
 * HistoricalMeasurementValueResult. getFilterFunctions builds checks on the size of each result's
 * valuesInternal() list. getInputFilterPredicate ANDs those checks into the caller's predicate,
 * then folds in the nested AND and OR filter lists by calling itself on each entry.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query.EHistoricalMeasurementValueResultOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query.HistoricalMeasurementValueResultFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class HistoricalMeasurementValueResultReducer
        extends AbstractEntityHelper<HistoricalMeasurementValueResult, HistoricalMeasurementValueResultFilter, EHistoricalMeasurementValueResultOrderBy>
        implements IEntityHelper<HistoricalMeasurementValueResult, HistoricalMeasurementValueResultFilter, EHistoricalMeasurementValueResultOrderBy>
{

    /**
     * Adds one check for each bound that is present, and both checks are strict. With greater-than
     * 2 and less-than 5, a result holding 3 values passes and one holding 5 fails. An empty list
     * means no bound was set.
     */
    private List<Function<HistoricalMeasurementValueResult, Boolean>> getFilterFunctions(HistoricalMeasurementValueResultFilter filter)
    {
        var ret = new ArrayList<Function<HistoricalMeasurementValueResult, Boolean>>();

        filter.valuesLengthIsGreaterThan()
                .ifPresent(f -> ret.add(e -> e.valuesInternal().size() > f));

        filter.valuesLengthIsLessThan()
                .ifPresent(f -> ret.add(e -> e.valuesInternal().size() < f));

        return ret;
    }

    @Override
    public Predicate<HistoricalMeasurementValueResult> getInputFilterPredicate(HistoricalMeasurementValueResultFilter filter,
                                                                               Predicate<HistoricalMeasurementValueResult> predicate)
    {
        var funcs = getFilterFunctions(filter);
        // Records whether the filter has its own bounds, which decides below whether a nested
        // group is combined with ret or replaces it.
        var isFilterApplied = !funcs.isEmpty();

        // Folding from an always-true predicate means that, with no bounds, the incoming predicate
        // is left as it is.
        var ret = predicate.and(funcs.stream()
                                     .map(f -> (Predicate<HistoricalMeasurementValueResult>) e -> f.apply(e))
                                     .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent())
        {
            // Each nested filter is built from an always-true base and the results are ANDed, so
            // an empty AND list yields always-true.
            var andPredicate = filter.AND()
                                     .get()
                                     .stream()
                                     .map(and -> getInputFilterPredicate(and, e -> true))
                                     .reduce(e -> true, Predicate::and);

            // Without its own bounds, the filter's AND group alone becomes the predicate in place
            // of the incoming one.
            ret = (isFilterApplied) ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent())
        {
            // OR entries fold from always-false, so an empty OR list matches nothing. Because this
            // runs after the AND step, the result reads as (bounds and AND group) or OR group.
            var orPredicate = filter.OR()
                                    .get()
                                    .stream()
                                    .map(or -> getInputFilterPredicate(or, e -> true))
                                    .reduce(e -> false, Predicate::or);

            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
