package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert;

import java.util.Optional;

/**
 * The input argument to the upsert primitive device list device value filter mutation.
 *
 * @param id       The id of the primitive device list device value filter.
 * @param isActive Is the filter active.
 * @param value    The primitive device list device value filter value.
 */
public record UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter(Optional<String> id, Boolean isActive, String value) {

}
