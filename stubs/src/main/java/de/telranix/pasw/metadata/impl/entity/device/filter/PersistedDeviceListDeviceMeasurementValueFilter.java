// Stand-in for the GridVis platform: a device filter of a device list by a measurement value as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;
import java.util.Optional;
import java.util.UUID;

public record PersistedDeviceListDeviceMeasurementValueFilter(String id, Boolean isActive, EDeviceListColumnFilterType columnFilterType, String deviceListDeviceFilterId, String createdAt, String createdByUserId, Optional<String> lastUpdatedAt, String deviceListColumnAssignmentId, Double threshold1, Optional<Double> threshold2, EMeasurementValueComparisonType comparisonType) implements IPersistedDeviceListDeviceMeasurementValueFilter {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private Boolean isActive;
        private EDeviceListColumnFilterType columnFilterType;
        private String deviceListDeviceFilterId;
        private String createdAt;
        private String createdByUserId;
        private Optional<String> lastUpdatedAt = Optional.empty();
        private String deviceListColumnAssignmentId;
        private Double threshold1;
        private Optional<Double> threshold2 = Optional.empty();
        private EMeasurementValueComparisonType comparisonType;

        public Builder from(final IPersistedDeviceListDeviceMeasurementValueFilter instance) {
            id = instance.id();
            isActive = instance.isActive();
            columnFilterType = instance.columnFilterType();
            deviceListDeviceFilterId = instance.deviceListDeviceFilterId();
            createdAt = instance.createdAt();
            createdByUserId = instance.createdByUserId();
            lastUpdatedAt = instance.lastUpdatedAt();
            deviceListColumnAssignmentId = instance.deviceListColumnAssignmentId();
            threshold1 = instance.threshold1();
            threshold2 = instance.threshold2();
            comparisonType = instance.comparisonType();
            return this;
        }

        public Builder isActive(final Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder columnFilterType(final EDeviceListColumnFilterType columnFilterType) {
            this.columnFilterType = columnFilterType;
            return this;
        }

        public Builder deviceListDeviceFilterId(final String deviceListDeviceFilterId) {
            this.deviceListDeviceFilterId = deviceListDeviceFilterId;
            return this;
        }

        public Builder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder createdByUserId(final String createdByUserId) {
            this.createdByUserId = createdByUserId;
            return this;
        }

        public Builder lastUpdatedAt(final String lastUpdatedAt) {
            this.lastUpdatedAt = Optional.of(lastUpdatedAt);
            return this;
        }

        public Builder lastUpdatedAt(final Optional<String> lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
            return this;
        }

        public Builder deviceListColumnAssignmentId(final String deviceListColumnAssignmentId) {
            this.deviceListColumnAssignmentId = deviceListColumnAssignmentId;
            return this;
        }

        public Builder threshold1(final Double threshold1) {
            this.threshold1 = threshold1;
            return this;
        }

        public Builder threshold2(final Double threshold2) {
            this.threshold2 = Optional.of(threshold2);
            return this;
        }

        public Builder threshold2(final Optional<Double> threshold2) {
            this.threshold2 = threshold2;
            return this;
        }

        public Builder comparisonType(final EMeasurementValueComparisonType comparisonType) {
            this.comparisonType = comparisonType;
            return this;
        }

        public PersistedDeviceListDeviceMeasurementValueFilter build() {
            return new PersistedDeviceListDeviceMeasurementValueFilter(id, isActive, columnFilterType, deviceListDeviceFilterId, createdAt, createdByUserId, lastUpdatedAt, deviceListColumnAssignmentId, threshold1, threshold2, comparisonType);
        }
    }
}
