/*
 * Result of toggling a filter, carrying a device list device filter id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.toggle;

public record ToggleFilterIsActiveOutput(String deviceListDeviceFilterId)
{

}
