// Stand-in for the GridVis platform: where a device list column takes its measurement values from.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta;

public enum EMeasurementValueDeviceListColumnSource {
    LIVE, HISTORICAL
}
