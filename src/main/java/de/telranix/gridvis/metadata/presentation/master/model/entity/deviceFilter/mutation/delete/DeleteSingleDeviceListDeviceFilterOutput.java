/*
 * Carries the device list device filter id read from the deleted filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete;

public record DeleteSingleDeviceListDeviceFilterOutput(String deviceListDeviceFilterId)
{
}
