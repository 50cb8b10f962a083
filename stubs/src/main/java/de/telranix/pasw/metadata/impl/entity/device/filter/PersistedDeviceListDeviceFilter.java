// Stand-in for the GridVis platform: the filter collection of a device list as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import java.util.UUID;

public record PersistedDeviceListDeviceFilter(String id, String deviceListId) implements IPersistedDeviceListDeviceFilter {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String deviceListId;

        public Builder from(final IPersistedDeviceListDeviceFilter instance) {
            id = instance.id();
            deviceListId = instance.deviceListId();
            return this;
        }

        public Builder deviceListId(final String deviceListId) {
            this.deviceListId = deviceListId;
            return this;
        }

        public PersistedDeviceListDeviceFilter build() {
            return new PersistedDeviceListDeviceFilter(id, deviceListId);
        }
    }
}
