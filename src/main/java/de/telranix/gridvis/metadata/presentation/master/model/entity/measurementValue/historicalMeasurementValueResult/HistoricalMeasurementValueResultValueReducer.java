/*
 * Keeps the entries of a value list whose value meets every bound set in a
 * HistoricalMeasurementValueResultValueFilter, returning them as a new list in input order.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import java.util.List;
import java.util.stream.Collectors;

public class HistoricalMeasurementValueResultValueReducer
{
    public static List<HistoricalMeasurementValueResultValue> reduceValuesByValueFilter(List<HistoricalMeasurementValueResultValue> input,
                                                                                        HistoricalMeasurementValueResultValueFilter filter)
    {
        // Each filter passes every entry when its bound is empty, but once a bound is set it drops
        // entries with no value. With valueIsLowerThan 10, both 23.761 and a missing value are
        // dropped.
        return input.stream()
                    .filter(it -> filter.valueIsLowerThan().map(filterValue -> it.value().map(val -> val < filterValue.floatValue()).orElse(false)).orElse(true))
                    .filter(it -> filter.valueIsHigherThan().map(filterValue -> it.value().map(val -> val > filterValue.floatValue()).orElse(false)).orElse(true))
                    .filter(it -> filter.valueIsLowerOrEqualThan().map(filterValue -> it.value().map(val -> val <= filterValue.floatValue()).orElse(false)).orElse(true))
                    .filter(it -> filter.valueIsHigherOrEqualThan().map(filterValue -> it.value().map(val -> val >= filterValue.floatValue()).orElse(false)).orElse(true))
                    .collect(Collectors.toList());
    }
}
