// Stand-in for the GridVis platform: the period measurement values are aggregated over (calendar periods in the request's zone, or the
// whole requested interval).
package de.telranix.pasw.db.core.measurement.value.calc.api.aggregation;

public enum EMeasurementValueAggregationTimePeriod {

    FIFTEEN_MINUTES, HOUR, DAY, WEEK, MONTH, QUARTER, YEAR, TOTAL
}
