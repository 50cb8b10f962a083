// Stand-in for the GridVis platform: the aggregation function of historical values.
package de.telranix.pasw.db.core.measurement.value.calc.api.aggregation;

public enum EMeasurementValueAggregationFunction {
    ARITH_MEAN, LAST, MIN, MAX
}
