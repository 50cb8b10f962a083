/*
 * Read access to a primitive filter's id, active flag, column filter type and owning device-list
 * filter id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

public interface IPrimitiveDeviceListDeviceFilter {

    String id();

    Boolean isActive();

    EDeviceListColumnFilterType columnFilterType();

    String deviceListDeviceFilterId();
}
