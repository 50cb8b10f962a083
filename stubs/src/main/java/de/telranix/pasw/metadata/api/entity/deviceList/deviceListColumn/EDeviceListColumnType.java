// Stand-in for the GridVis platform: the kinds of device list columns.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn;

public enum EDeviceListColumnType {
    PRIMITIVE,
    MEASUREMENT_VALUE
}
