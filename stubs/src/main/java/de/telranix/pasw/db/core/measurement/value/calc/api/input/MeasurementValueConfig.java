// Stand-in for the GridVis platform: what the measurement value calculator is asked for.
package de.telranix.pasw.db.core.measurement.value.calc.api.input;

import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Optional;

public record MeasurementValueConfig(String getValueId, String getTypeId, EMeasurementValueMeasuringType getMeasuringType,
        LocalDateTime getTimeIntervalStart, LocalDateTime getTimeIntervalEnd, Optional<ERelativeTimePeriod> getRelativeTimePeriod,
        Optional<LocalDateTime> getCurrentDateTime, Optional<Locale> getLocale, Optional<ZoneId> getZoneId,
        Optional<String> getTimePeriodAsTariffId, boolean getIsAggregated, Optional<EMeasurementValueAggregationTimePeriod> getAggregationTimePeriod,
        Optional<EMeasurementValueAggregationFunction> getAggregationFunction, Optional<Integer> getTimeBase, Optional<Boolean> getIsOnlineRecorded,
        boolean getIsAbsolute) implements IMeasurementValueConfig {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String valueId;
        private String typeId;
        private EMeasurementValueMeasuringType measuringType;
        private LocalDateTime timeIntervalStart;
        private LocalDateTime timeIntervalEnd;
        private Optional<ERelativeTimePeriod> relativeTimePeriod = Optional.empty();
        private Optional<LocalDateTime> currentDateTime = Optional.empty();
        private Optional<Locale> locale = Optional.empty();
        private Optional<ZoneId> zoneId = Optional.empty();
        private Optional<String> timePeriodAsTariffId = Optional.empty();
        private boolean isAggregated;
        private Optional<EMeasurementValueAggregationTimePeriod> aggregationTimePeriod = Optional.empty();
        private Optional<EMeasurementValueAggregationFunction> aggregationFunction = Optional.empty();
        private Optional<Integer> timeBase = Optional.empty();
        private Optional<Boolean> isOnlineRecorded = Optional.empty();
        private boolean isAbsolute;

        public Builder valueId(final String valueId) {
            this.valueId = valueId;
            return this;
        }

        public Builder typeId(final String typeId) {
            this.typeId = typeId;
            return this;
        }

        public Builder measuringType(final EMeasurementValueMeasuringType measuringType) {
            this.measuringType = measuringType;
            return this;
        }

        public Builder timeIntervalStart(final LocalDateTime timeIntervalStart) {
            this.timeIntervalStart = timeIntervalStart;
            return this;
        }

        public Builder timeIntervalEnd(final LocalDateTime timeIntervalEnd) {
            this.timeIntervalEnd = timeIntervalEnd;
            return this;
        }

        public Builder relativeTimePeriod(final Optional<ERelativeTimePeriod> relativeTimePeriod) {
            this.relativeTimePeriod = relativeTimePeriod;
            return this;
        }

        public Builder currentDateTime(final Optional<LocalDateTime> currentDateTime) {
            this.currentDateTime = currentDateTime;
            return this;
        }

        public Builder locale(final Optional<Locale> locale) {
            this.locale = locale;
            return this;
        }

        public Builder zoneId(final Optional<ZoneId> zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public Builder timePeriodAsTariffId(final Optional<String> timePeriodAsTariffId) {
            this.timePeriodAsTariffId = timePeriodAsTariffId;
            return this;
        }

        public Builder isAggregated(final boolean isAggregated) {
            this.isAggregated = isAggregated;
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

        public Builder timeBase(final Optional<Integer> timeBase) {
            this.timeBase = timeBase;
            return this;
        }

        public Builder isOnlineRecorded(final Optional<Boolean> isOnlineRecorded) {
            this.isOnlineRecorded = isOnlineRecorded;
            return this;
        }

        public Builder isAbsolute(final boolean isAbsolute) {
            this.isAbsolute = isAbsolute;
            return this;
        }

        public MeasurementValueConfig build() {
            return new MeasurementValueConfig(valueId, typeId, measuringType, timeIntervalStart, timeIntervalEnd, relativeTimePeriod,
                    currentDateTime, locale, zoneId, timePeriodAsTariffId, isAggregated, aggregationTimePeriod, aggregationFunction, timeBase,
                    isOnlineRecorded, isAbsolute);
        }
    }
}
