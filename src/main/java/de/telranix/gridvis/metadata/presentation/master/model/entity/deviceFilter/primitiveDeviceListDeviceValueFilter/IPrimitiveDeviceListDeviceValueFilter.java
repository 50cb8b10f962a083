/*
 * Adds a string value accessor to the primitive device list filter contract, for filters that
 * carry a value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.IPrimitiveDeviceListDeviceFilter;

public interface IPrimitiveDeviceListDeviceValueFilter extends IPrimitiveDeviceListDeviceFilter {

    String value();
}
