/*
 * Groups the aggregation settings of a criterion: an optional aggregation function and an optional
 * time period, each typed by an external enum, plus an isAggregated flag held as a boxed Boolean,
 * which can therefore be null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;

import java.util.Optional;

public record HistoricalMeasurementValueResultCriterionAggregationConfig(Optional<EMeasurementValueAggregationFunction> aggregationFunction,
                                                                         Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod,
                                                                         Boolean isAggregated)
{
}
