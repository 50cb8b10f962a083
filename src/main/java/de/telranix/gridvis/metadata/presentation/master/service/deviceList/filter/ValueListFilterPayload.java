/*
 * Holds the selected values of a list-type column filter and the column they apply to.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Collection;

public record ValueListFilterPayload(
    Collection<String> activeFilterValues,
    EDeviceListColumnFilterType columnFilterType
) { }
