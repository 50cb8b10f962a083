// Stand-in for the GridVis platform: the order of a device list sorting.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting;

public enum EDeviceListSortingOrder {
    ASC,
    DESC
}
