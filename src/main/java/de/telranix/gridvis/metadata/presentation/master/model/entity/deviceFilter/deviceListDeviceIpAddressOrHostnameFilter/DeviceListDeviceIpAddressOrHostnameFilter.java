/*
 * Immutable view record of one IP-range rule under a device-list filter. It links to its parent
 * through deviceListDeviceFilterId and carries the lower and upper IP bounds, an active flag, the
 * column filter type and audit fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.IPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Optional;

public record DeviceListDeviceIpAddressOrHostnameFilter(
    String createdByUserId,
    String id,
    Boolean isActive,
    EDeviceListColumnFilterType columnFilterType,
    String createdAt,
    Optional<String> lastUpdatedAt,
    String deviceListDeviceFilterId,
    String lowerIp,
    String upperIp
) implements IDeviceListDeviceIpAddressOrHostnameFilter, IPrimitiveDeviceListDeviceFilter {
}
