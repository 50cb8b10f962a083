// Stand-in for the GridVis platform: the settings of a measurement value device list column as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public record PersistedMeasurementValueDeviceListColumnMeta(String id, String valueId, String typeId, EMeasurementValueMeasuringType measuringType, EMeasurementValueDeviceListColumnSource source, Optional<ERelativeTimePeriod> relativeTimePeriod, Optional<String> timePeriodAsTariffId, Optional<EMeasurementValueAggregationFunction> aggregationFunction, Integer liveValueUpdateIntervalMs, Boolean isAbsolute, Integer decimalPlaces, Optional<List<EScalingFactor>> scalingFactors, Boolean isOutputAsDisplayedInColumnHeader, Boolean isTimeSpanDisplayedInColumnHeader, Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType, Optional<String> barColor) implements IPersistedMeasurementValueDeviceListColumnMeta {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String valueId;
        private String typeId;
        private EMeasurementValueMeasuringType measuringType;
        private EMeasurementValueDeviceListColumnSource source;
        private Optional<ERelativeTimePeriod> relativeTimePeriod = Optional.empty();
        private Optional<String> timePeriodAsTariffId = Optional.empty();
        private Optional<EMeasurementValueAggregationFunction> aggregationFunction = Optional.empty();
        private Integer liveValueUpdateIntervalMs;
        private Boolean isAbsolute;
        private Integer decimalPlaces;
        private Optional<List<EScalingFactor>> scalingFactors = Optional.empty();
        private Boolean isOutputAsDisplayedInColumnHeader;
        private Boolean isTimeSpanDisplayedInColumnHeader;
        private Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType = Optional.empty();
        private Optional<String> barColor = Optional.empty();

        public Builder from(final IPersistedMeasurementValueDeviceListColumnMeta instance) {
            id = instance.id();
            valueId = instance.valueId();
            typeId = instance.typeId();
            measuringType = instance.measuringType();
            source = instance.source();
            relativeTimePeriod = instance.relativeTimePeriod();
            timePeriodAsTariffId = instance.timePeriodAsTariffId();
            aggregationFunction = instance.aggregationFunction();
            liveValueUpdateIntervalMs = instance.liveValueUpdateIntervalMs();
            isAbsolute = instance.isAbsolute();
            decimalPlaces = instance.decimalPlaces();
            scalingFactors = instance.scalingFactors();
            isOutputAsDisplayedInColumnHeader = instance.isOutputAsDisplayedInColumnHeader();
            isTimeSpanDisplayedInColumnHeader = instance.isTimeSpanDisplayedInColumnHeader();
            barRepresentationType = instance.barRepresentationType();
            barColor = instance.barColor();
            return this;
        }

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

        public Builder source(final EMeasurementValueDeviceListColumnSource source) {
            this.source = source;
            return this;
        }

        public Builder relativeTimePeriod(final ERelativeTimePeriod relativeTimePeriod) {
            this.relativeTimePeriod = Optional.of(relativeTimePeriod);
            return this;
        }

        public Builder relativeTimePeriod(final Optional<ERelativeTimePeriod> relativeTimePeriod) {
            this.relativeTimePeriod = relativeTimePeriod;
            return this;
        }

        public Builder timePeriodAsTariffId(final String timePeriodAsTariffId) {
            this.timePeriodAsTariffId = Optional.of(timePeriodAsTariffId);
            return this;
        }

        public Builder timePeriodAsTariffId(final Optional<String> timePeriodAsTariffId) {
            this.timePeriodAsTariffId = timePeriodAsTariffId;
            return this;
        }

        public Builder aggregationFunction(final EMeasurementValueAggregationFunction aggregationFunction) {
            this.aggregationFunction = Optional.of(aggregationFunction);
            return this;
        }

        public Builder aggregationFunction(final Optional<EMeasurementValueAggregationFunction> aggregationFunction) {
            this.aggregationFunction = aggregationFunction;
            return this;
        }

        public Builder liveValueUpdateIntervalMs(final Integer liveValueUpdateIntervalMs) {
            this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs;
            return this;
        }

        public Builder isAbsolute(final Boolean isAbsolute) {
            this.isAbsolute = isAbsolute;
            return this;
        }

        public Builder decimalPlaces(final Integer decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        public Builder scalingFactors(final List<EScalingFactor> scalingFactors) {
            this.scalingFactors = Optional.of(scalingFactors);
            return this;
        }

        public Builder scalingFactors(final Optional<List<EScalingFactor>> scalingFactors) {
            this.scalingFactors = scalingFactors;
            return this;
        }

        public Builder isOutputAsDisplayedInColumnHeader(final Boolean isOutputAsDisplayedInColumnHeader) {
            this.isOutputAsDisplayedInColumnHeader = isOutputAsDisplayedInColumnHeader;
            return this;
        }

        public Builder isTimeSpanDisplayedInColumnHeader(final Boolean isTimeSpanDisplayedInColumnHeader) {
            this.isTimeSpanDisplayedInColumnHeader = isTimeSpanDisplayedInColumnHeader;
            return this;
        }

        public Builder barRepresentationType(final EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType) {
            this.barRepresentationType = Optional.of(barRepresentationType);
            return this;
        }

        public Builder barRepresentationType(final Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType) {
            this.barRepresentationType = barRepresentationType;
            return this;
        }

        public Builder barColor(final String barColor) {
            this.barColor = Optional.of(barColor);
            return this;
        }

        public Builder barColor(final Optional<String> barColor) {
            this.barColor = barColor;
            return this;
        }

        public PersistedMeasurementValueDeviceListColumnMeta build() {
            return new PersistedMeasurementValueDeviceListColumnMeta(id, valueId, typeId, measuringType, source, relativeTimePeriod, timePeriodAsTariffId, aggregationFunction, liveValueUpdateIntervalMs, isAbsolute, decimalPlaces, scalingFactors, isOutputAsDisplayedInColumnHeader, isTimeSpanDisplayedInColumnHeader, barRepresentationType, barColor);
        }
    }
}
