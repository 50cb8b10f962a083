/*
 * Empty result of the delete mutation, carrying no fields at all.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.delete;

public record DeletePrimitiveDeviceListDeviceFilterOutput(
        ) {
}
