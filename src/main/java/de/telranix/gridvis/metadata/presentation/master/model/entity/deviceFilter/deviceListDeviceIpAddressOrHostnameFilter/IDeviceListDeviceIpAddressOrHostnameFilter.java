/*
 * Filter contract that adds lower and upper IP strings to the primitive device list filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.IPrimitiveDeviceListDeviceFilter;

public interface IDeviceListDeviceIpAddressOrHostnameFilter extends IPrimitiveDeviceListDeviceFilter {
    String lowerIp();

    String upperIp();

}
