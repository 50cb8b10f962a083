package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;

import java.util.Optional;

/**
 * Input for the boolean device list device filter predicate.
 */
public record BooleanFilterPayload(
  EDeviceListColumnFilterType columnFilterType,
  Optional<IPersistedPrimitiveDeviceListDeviceFilter> valueFilter
) {

}
