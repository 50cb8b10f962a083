// Stand-in for the GridVis platform: the device properties that a primitive device list column shows.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta;

public enum EPrimitiveDeviceListColumnProperty {
    ID,
    ICON,
    NAME,
    HIERARCHICAL_NAME,
    DESCRIPTION,
    NAME_AND_DESCRIPTION,
    IP_ADDRESS_OR_HOSTNAME,
    LAST_READING,
    NEXT_READING,
    CONNECTION_TYPE_NAME,
    MAC_ADDRESS,
    SERIAL_NUMBER,
    FIRMWARE_VERSION,
    TYPENAME,
    INSTANCE_NAME,
    PROJECT_NAME
}
