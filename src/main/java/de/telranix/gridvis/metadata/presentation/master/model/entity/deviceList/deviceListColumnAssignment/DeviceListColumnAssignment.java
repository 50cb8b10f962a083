/*
 * Read model tying a device list column to a device list, with its position.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment;

public record DeviceListColumnAssignment(
    String deviceListColumnId,
    String deviceListId,
    String id,
    Integer position
) {

}
