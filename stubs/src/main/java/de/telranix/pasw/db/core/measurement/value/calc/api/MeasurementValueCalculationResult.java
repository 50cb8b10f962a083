// Stand-in for the GridVis platform: the historical values the measurement value calculator computed.
package de.telranix.pasw.db.core.measurement.value.calc.api;

import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;

import java.util.List;
import java.util.Optional;

import org.openide.util.Pair;

public record MeasurementValueCalculationResult(List<IHistoricalValue> values, String valueUnit, Pair<Long, Long> interval,
        Optional<Integer> timeBase, Optional<Boolean> isOnlineRecorded, Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod,
        Optional<EMeasurementValueAggregationFunction> aggregationFunction) implements IMeasurementValueCalculationResult {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private List<IHistoricalValue> values = List.of();
        private String valueUnit;
        private Pair<Long, Long> interval;
        private Optional<Integer> timeBase = Optional.empty();
        private Optional<Boolean> isOnlineRecorded = Optional.empty();
        private Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod = Optional.empty();
        private Optional<EMeasurementValueAggregationFunction> aggregationFunction = Optional.empty();

        public Builder values(final List<IHistoricalValue> values) {
            this.values = List.copyOf(values);
            return this;
        }

        public Builder valueUnit(final String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder interval(final Pair<Long, Long> interval) {
            this.interval = interval;
            return this;
        }

        public Builder timeBase(final Optional<Integer> timeBase) {
            this.timeBase = timeBase;
            return this;
        }

        public Builder isOnlineRecorded(final Optional<Boolean> isOnlineRecorded) {
            this.isOnlineRecorded = isOnlineRecorded;
            return this;
        }

        public Builder aggregationTimePeriod(final Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod) {
            this.aggregationTimePeriod = aggregationTimePeriod;
            return this;
        }

        public Builder aggregationFunction(final Optional<EMeasurementValueAggregationFunction> aggregationFunction) {
            this.aggregationFunction = aggregationFunction;
            return this;
        }

        public MeasurementValueCalculationResult build() {
            return new MeasurementValueCalculationResult(values, valueUnit, interval, timeBase, isOnlineRecorded, aggregationTimePeriod,
                    aggregationFunction);
        }
    }
}
