package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;

import java.util.Optional;

/**
 * Record for handling the historical aggregation process.
 * Following fields are optional:
 * function: the aggregation function.
 * timePeriod: the aggregation time period.
 */
public record HistoricalMeasurementValueResultAggregation(
    Optional<EMeasurementValueAggregationFunction> function,
    Optional<EMeasurementValueAggregationTimePeriod> timePeriod) {}
