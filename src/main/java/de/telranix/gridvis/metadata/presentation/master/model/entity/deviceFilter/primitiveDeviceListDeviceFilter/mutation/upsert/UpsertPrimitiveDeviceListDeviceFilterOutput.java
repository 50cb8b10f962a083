/*
 * Result of the upsert mutation, holding only the id of the filter that was written.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.upsert;

public record UpsertPrimitiveDeviceListDeviceFilterOutput(
        String primitiveDeviceFilterId
        ) {
}
