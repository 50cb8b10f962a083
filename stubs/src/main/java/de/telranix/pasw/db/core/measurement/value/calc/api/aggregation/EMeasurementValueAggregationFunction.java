// Stand-in for the GridVis platform: how measurement values are aggregated (the values the callers name).
package de.telranix.pasw.db.core.measurement.value.calc.api.aggregation;

public enum EMeasurementValueAggregationFunction {

    ARITH_MEAN,
    LAST,
    MAX,
    MIN
}
