// Stand-in for the GridVis platform: one historical value of an interval.
package de.telranix.pasw.db.core.measurement.value.calc.api.values;

import java.util.Optional;

import org.openide.util.Pair;

public record HistoricalValue(Double value, Optional<Double> weight, Pair<Long, Long> interval, Optional<Pair<Long, Long>> occurrenceInterval)
        implements IHistoricalValue {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private double value = Double.NaN;
        private Optional<Double> weight = Optional.empty();
        private Pair<Long, Long> interval;
        private Optional<Pair<Long, Long>> occurrenceInterval = Optional.empty();

        public Builder value(final double value) {
            this.value = value;
            return this;
        }

        public Builder weight(final double weight) {
            this.weight = Optional.of(weight);
            return this;
        }

        public Builder interval(final Pair<Long, Long> interval) {
            this.interval = interval;
            return this;
        }

        public Builder occurrenceInterval(final Optional<Pair<Long, Long>> occurrenceInterval) {
            this.occurrenceInterval = occurrenceInterval;
            return this;
        }

        public HistoricalValue build() {
            return new HistoricalValue(value, weight, interval, occurrenceInterval);
        }
    }
}
