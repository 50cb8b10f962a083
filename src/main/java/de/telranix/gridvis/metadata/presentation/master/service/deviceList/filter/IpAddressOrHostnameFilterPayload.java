package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;

import java.util.Optional;

/**
 * Input for the ip address or hostname device list device filter predicate.
 *
 * @param columnFilterType the filter type of the column
 */
public record IpAddressOrHostnameFilterPayload(
  EDeviceListColumnFilterType columnFilterType,
  Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> ipAddressOrHostnameFilter
) {

}
