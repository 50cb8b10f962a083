/*
 * Delete request naming the filter by its id and column filter type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.delete;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

public record DeleteDeviceListDeviceIpAddressOrHostnameFilterInput(EDeviceListColumnFilterType columnFilterType,
    String id ) {}
