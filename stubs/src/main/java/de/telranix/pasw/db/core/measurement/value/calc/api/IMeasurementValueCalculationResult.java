// Stand-in for the GridVis platform: the historical values the measurement value calculator computed.
package de.telranix.pasw.db.core.measurement.value.calc.api;

import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;

import java.util.List;
import java.util.Optional;

import org.openide.util.Pair;

public interface IMeasurementValueCalculationResult {

    List<IHistoricalValue> values();

    String valueUnit();

    /** Start and end of the whole calculation, nanoseconds since the epoch. */
    Pair<Long, Long> interval();

    Optional<Integer> timeBase();

    Optional<Boolean> isOnlineRecorded();

    Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod();

    Optional<EMeasurementValueAggregationFunction> aggregationFunction();
}
