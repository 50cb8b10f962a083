/*
 * Request payload for pushing a device list sorting: the column assignment to sort by and the sort
 * direction.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.push;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;

public record PushDeviceListSortingInput(String deviceListColumnAssignmentId, EDeviceListSortingOrder order) {
}
