// Stand-in for the GridVis platform: a device filter of a device list by IP address range or host name of the metadata store.
package de.telranix.pasw.metadata.api.entity.device.filter;


public interface IPersistedDeviceListDeviceIpAddressOrHostnameFilter extends IPersistedPrimitiveDeviceListDeviceFilter {

    String lowerIp();

    String upperIp();
}
