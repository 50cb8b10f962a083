// Stand-in for the GridVis platform: how a device list column shows its value as a bar.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta;

public enum EMeasurementValueDeviceListColumnBarRepresentationType {
    PROPORTION, RELATION
}
