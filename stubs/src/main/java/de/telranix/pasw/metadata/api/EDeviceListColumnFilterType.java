// Stand-in for the GridVis platform: the kind of value that a device filter of a device list filters by.
package de.telranix.pasw.metadata.api;

public enum EDeviceListColumnFilterType {
    PROJECT,
    DEVICE_TYPE,
    CONNECTION_TYPE,
    INSTANCE,
    SERIAL_NUMBER,
    MEASUREMENT_VALUE,
    IP_ADDRESS_AND_HOSTNAME,
    IS_MEASUREMENT_DEVICE,
    IS_DEVICE_WITHOUT_HOSTNAME
}
