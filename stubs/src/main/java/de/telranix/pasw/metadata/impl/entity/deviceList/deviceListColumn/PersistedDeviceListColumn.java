// Stand-in for the GridVis platform: a column of device lists as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import java.util.Optional;
import java.util.UUID;

public record PersistedDeviceListColumn(String id, Optional<String> name, EDeviceListColumnType type, String metaId) implements IPersistedDeviceListColumn {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private Optional<String> name = Optional.empty();
        private EDeviceListColumnType type;
        private String metaId;

        public Builder from(final IPersistedDeviceListColumn instance) {
            id = instance.id();
            name = instance.name();
            type = instance.type();
            metaId = instance.metaId();
            return this;
        }

        public Builder name(final String name) {
            this.name = Optional.of(name);
            return this;
        }

        public Builder name(final Optional<String> name) {
            this.name = name;
            return this;
        }

        public Builder type(final EDeviceListColumnType type) {
            this.type = type;
            return this;
        }

        public Builder metaId(final String metaId) {
            this.metaId = metaId;
            return this;
        }

        public PersistedDeviceListColumn build() {
            return new PersistedDeviceListColumn(id, name, type, metaId);
        }
    }
}
