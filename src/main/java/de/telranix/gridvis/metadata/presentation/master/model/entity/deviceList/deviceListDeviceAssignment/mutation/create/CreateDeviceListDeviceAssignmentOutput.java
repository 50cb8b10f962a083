package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;

/**
 * This class describes the return type of the <code>createDeviceListDeviceAssignment</code> mutation.
 * @param deviceListDeviceAssignment Instance of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} which has been created.
 * @see CreateDeviceListDeviceAssignmentInput
 */
public record CreateDeviceListDeviceAssignmentOutput(DeviceListDeviceAssignment deviceListDeviceAssignment) {
}
