/*
 * Read model of a value filter as the GraphQL layer returns it: id, active flag, column filter
 * type, creation data, the owning device list filter id and the value. lastUpdatedAt is an
 * Optional, so it can stay empty for an entry without an update time.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ICreatableEntity;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.IPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Optional;

public record PrimitiveDeviceListDeviceValueFilter(
        String id,
        Boolean isActive,
        EDeviceListColumnFilterType columnFilterType,
        String createdAt,
        String createdByUserId,
        Optional<String> lastUpdatedAt,
        String deviceListDeviceFilterId,
        String value) implements IPrimitiveDeviceListDeviceFilter, ICreatableEntity {
    
}
