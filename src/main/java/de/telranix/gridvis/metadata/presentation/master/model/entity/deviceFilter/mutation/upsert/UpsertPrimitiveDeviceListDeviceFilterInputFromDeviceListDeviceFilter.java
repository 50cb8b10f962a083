package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert;

import java.util.Optional;

/**
 * The input argument to the upsert primitive device list device filter mutation.
 *
 * @param id       The id of the primitive device list device filter.
 * @param isActive Is the filter active
 */
public record UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter(Optional<String> id, Boolean isActive) {

}
