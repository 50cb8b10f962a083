// Stand-in for the GridVis platform: a sorting of a device list by one of its column assignments as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListSorting;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;
import java.util.UUID;

public record PersistedDeviceListSorting(String id, String deviceListColumnAssignmentId, EDeviceListSortingOrder order, Integer position) implements IPersistedDeviceListSorting {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String deviceListColumnAssignmentId;
        private EDeviceListSortingOrder order;
        private Integer position;

        public Builder from(final IPersistedDeviceListSorting instance) {
            id = instance.id();
            deviceListColumnAssignmentId = instance.deviceListColumnAssignmentId();
            order = instance.order();
            position = instance.position();
            return this;
        }

        public Builder deviceListColumnAssignmentId(final String deviceListColumnAssignmentId) {
            this.deviceListColumnAssignmentId = deviceListColumnAssignmentId;
            return this;
        }

        public Builder order(final EDeviceListSortingOrder order) {
            this.order = order;
            return this;
        }

        public Builder position(final Integer position) {
            this.position = position;
            return this;
        }

        public PersistedDeviceListSorting build() {
            return new PersistedDeviceListSorting(id, deviceListColumnAssignmentId, order, position);
        }
    }
}
