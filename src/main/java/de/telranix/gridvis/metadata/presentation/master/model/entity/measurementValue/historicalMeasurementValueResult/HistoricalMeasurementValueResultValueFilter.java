/*
 * Holds four optional bounds on an entry's value; an empty bound is not applied.
 * HistoricalMeasurementValueResultValueReducer requires every present bound to hold at once.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import java.util.Optional;

public record HistoricalMeasurementValueResultValueFilter(Optional<Float> valueIsHigherOrEqualThan,
                                                          Optional<Float> valueIsHigherThan,
                                                          Optional<Float> valueIsLowerOrEqualThan,
                                                          Optional<Float> valueIsLowerThan)
{
}
