// Stand-in for the GridVis platform: the settings of a primitive device list column (the device property it shows) as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPersistedPrimitiveDeviceListColumnMeta;
import java.util.UUID;

public record PersistedPrimitiveDeviceListColumnMeta(String id, EPrimitiveDeviceListColumnProperty property) implements IPersistedPrimitiveDeviceListColumnMeta {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private EPrimitiveDeviceListColumnProperty property;

        public Builder from(final IPersistedPrimitiveDeviceListColumnMeta instance) {
            id = instance.id();
            property = instance.property();
            return this;
        }

        public Builder property(final EPrimitiveDeviceListColumnProperty property) {
            this.property = property;
            return this;
        }

        public PersistedPrimitiveDeviceListColumnMeta build() {
            return new PersistedPrimitiveDeviceListColumnMeta(id, property);
        }
    }
}
