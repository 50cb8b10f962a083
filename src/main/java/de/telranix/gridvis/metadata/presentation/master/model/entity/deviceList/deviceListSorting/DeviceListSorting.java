package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;

/**
 * Contains information how a column of a device list is sorted. It references the device list column as well.
 */
public record DeviceListSorting(String deviceListColumnAssignmentId, String id, EDeviceListSortingOrder order, Integer position) {

}
