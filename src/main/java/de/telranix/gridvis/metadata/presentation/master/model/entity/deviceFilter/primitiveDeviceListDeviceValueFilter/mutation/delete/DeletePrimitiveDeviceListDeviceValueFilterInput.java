/*
 * Delete mutation input naming the filter by id and a column filter type string.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.delete;

public record DeletePrimitiveDeviceListDeviceValueFilterInput(String columnFilterType,
    String id) {
}
