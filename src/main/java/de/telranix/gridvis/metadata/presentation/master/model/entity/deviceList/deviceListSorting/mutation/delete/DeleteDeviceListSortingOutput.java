/*
 * Empty result record returned by the device list sorting delete mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.delete;

public record DeleteDeviceListSortingOutput(){ // NOSONAR
}
