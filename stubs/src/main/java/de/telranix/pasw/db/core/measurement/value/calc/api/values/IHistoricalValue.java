// Stand-in for the GridVis platform: one historical value of an interval.
package de.telranix.pasw.db.core.measurement.value.calc.api.values;

import java.util.Optional;

import org.openide.util.Pair;

public interface IHistoricalValue {

    /** NaN where the interval holds no recorded data. */
    Double value();

    /** The share of the interval covered by recorded data (0..1). */
    Optional<Double> weight();

    /** Start and end, nanoseconds since the epoch. */
    Pair<Long, Long> interval();

    /** The record interval the value occurred in (minimum and maximum). */
    Optional<Pair<Long, Long>> occurrenceInterval();
}
