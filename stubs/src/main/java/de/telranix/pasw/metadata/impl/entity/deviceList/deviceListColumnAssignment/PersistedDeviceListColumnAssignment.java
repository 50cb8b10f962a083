// Stand-in for the GridVis platform: an assignment of a column to a device list at a position as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumnAssignment;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import java.util.UUID;

public record PersistedDeviceListColumnAssignment(String id, String deviceListId, String deviceListColumnId, Integer position) implements IPersistedDeviceListColumnAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String deviceListId;
        private String deviceListColumnId;
        private Integer position;

        public Builder from(final IPersistedDeviceListColumnAssignment instance) {
            id = instance.id();
            deviceListId = instance.deviceListId();
            deviceListColumnId = instance.deviceListColumnId();
            position = instance.position();
            return this;
        }

        public Builder deviceListId(final String deviceListId) {
            this.deviceListId = deviceListId;
            return this;
        }

        public Builder deviceListColumnId(final String deviceListColumnId) {
            this.deviceListColumnId = deviceListColumnId;
            return this;
        }

        public Builder position(final Integer position) {
            this.position = position;
            return this;
        }

        public PersistedDeviceListColumnAssignment build() {
            return new PersistedDeviceListColumnAssignment(id, deviceListId, deviceListColumnId, position);
        }
    }
}
