/*
 * Filter for historical results: AND and OR hold nested filters of this same type, next to two
 * optional integer bounds on values length.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.query;

import java.util.List;
import java.util.Optional;

public record HistoricalMeasurementValueResultFilter(Optional<List<HistoricalMeasurementValueResultFilter>> AND, Optional<List<HistoricalMeasurementValueResultFilter>> OR,
      Optional<Integer> valuesLengthIsGreaterThan, Optional<Integer> valuesLengthIsLessThan) {}
