/*
 * Upsert result holding only the filter id, which the controller resolves into the full filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.upsert;

public record UpsertPrimitiveDeviceListDeviceValueFilterOutput(
    String primitiveDeviceValueFilterId) {
}
