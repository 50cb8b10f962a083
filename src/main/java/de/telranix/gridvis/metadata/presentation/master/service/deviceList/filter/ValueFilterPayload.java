/*
 * Pairs the column that a primitive value filter applies to with that filter, which may be absent;
 * read by ValueFilterHelper.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.Optional;

public record ValueFilterPayload(
    EDeviceListColumnFilterType columnFilterType,
    Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> primitiveFilter
) { }
