// Stand-in for the GridVis platform: a device filter of a device list by a device property of the metadata store.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import java.util.Optional;

public interface IPersistedPrimitiveDeviceListDeviceFilter extends IAbstractPersistedEntity {

    Boolean isActive();

    EDeviceListColumnFilterType columnFilterType();

    String deviceListDeviceFilterId();

    String createdAt();

    String createdByUserId();

    Optional<String> lastUpdatedAt();
}
