/*
 * Result of the push sorting mutation, carrying a single device list sorting.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.push;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.DeviceListSorting;

public record PushDeviceListSortingOutput(DeviceListSorting deviceListSorting) { // NOSONAR
}
