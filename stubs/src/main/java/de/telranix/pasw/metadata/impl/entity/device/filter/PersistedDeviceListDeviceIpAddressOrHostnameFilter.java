// Stand-in for the GridVis platform: a device filter of a device list by IP address range or host name as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import java.util.Optional;
import java.util.UUID;

public record PersistedDeviceListDeviceIpAddressOrHostnameFilter(String id, Boolean isActive, EDeviceListColumnFilterType columnFilterType, String deviceListDeviceFilterId, String createdAt, String createdByUserId, Optional<String> lastUpdatedAt, String lowerIp, String upperIp) implements IPersistedDeviceListDeviceIpAddressOrHostnameFilter {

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
        private String lowerIp;
        private String upperIp;

        public Builder from(final IPersistedDeviceListDeviceIpAddressOrHostnameFilter instance) {
            id = instance.id();
            isActive = instance.isActive();
            columnFilterType = instance.columnFilterType();
            deviceListDeviceFilterId = instance.deviceListDeviceFilterId();
            createdAt = instance.createdAt();
            createdByUserId = instance.createdByUserId();
            lastUpdatedAt = instance.lastUpdatedAt();
            lowerIp = instance.lowerIp();
            upperIp = instance.upperIp();
            return this;
        }

        public Builder id(final String id) {
            this.id = id;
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

        public Builder lowerIp(final String lowerIp) {
            this.lowerIp = lowerIp;
            return this;
        }

        public Builder upperIp(final String upperIp) {
            this.upperIp = upperIp;
            return this;
        }

        public PersistedDeviceListDeviceIpAddressOrHostnameFilter build() {
            return new PersistedDeviceListDeviceIpAddressOrHostnameFilter(id, isActive, columnFilterType, deviceListDeviceFilterId, createdAt, createdByUserId, lastUpdatedAt, lowerIp, upperIp);
        }
    }
}
