// Stand-in for the GridVis platform: an assignment of a device to a device list as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public record PersistedDeviceListDeviceAssignment(String id, String deviceListId, String deviceId, Optional<List<String>> dashboardIds, Optional<String> pinnedDashboardId) implements IPersistedDeviceListDeviceAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String deviceListId;
        private String deviceId;
        private Optional<List<String>> dashboardIds = Optional.empty();
        private Optional<String> pinnedDashboardId = Optional.empty();

        public Builder from(final IPersistedDeviceListDeviceAssignment instance) {
            id = instance.id();
            deviceListId = instance.deviceListId();
            deviceId = instance.deviceId();
            dashboardIds = instance.dashboardIds();
            pinnedDashboardId = instance.pinnedDashboardId();
            return this;
        }

        public Builder deviceListId(final String deviceListId) {
            this.deviceListId = deviceListId;
            return this;
        }

        public Builder deviceId(final String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder dashboardIds(final List<String> dashboardIds) {
            this.dashboardIds = Optional.of(dashboardIds);
            return this;
        }

        public Builder dashboardIds(final Optional<List<String>> dashboardIds) {
            this.dashboardIds = dashboardIds;
            return this;
        }

        public Builder pinnedDashboardId(final String pinnedDashboardId) {
            this.pinnedDashboardId = Optional.of(pinnedDashboardId);
            return this;
        }

        public Builder pinnedDashboardId(final Optional<String> pinnedDashboardId) {
            this.pinnedDashboardId = pinnedDashboardId;
            return this;
        }

        public PersistedDeviceListDeviceAssignment build() {
            return new PersistedDeviceListDeviceAssignment(id, deviceListId, deviceId, dashboardIds, pinnedDashboardId);
        }
    }
}
