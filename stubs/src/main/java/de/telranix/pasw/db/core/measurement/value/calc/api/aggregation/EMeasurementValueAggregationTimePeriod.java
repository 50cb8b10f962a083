// Stand-in for the GridVis platform: the period measurement values are aggregated over (the values the callers name).
package de.telranix.pasw.db.core.measurement.value.calc.api.aggregation;

public enum EMeasurementValueAggregationTimePeriod {

    TOTAL
}
