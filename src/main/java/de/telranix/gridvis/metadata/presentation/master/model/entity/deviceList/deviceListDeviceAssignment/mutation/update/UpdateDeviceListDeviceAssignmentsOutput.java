package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;

/**
 * This class describes the return type of the <code>updateDeviceListDeviceAssignment</code> mutation.
 * @param deviceListDeviceAssignment The {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} that was selected to update.
 * @see UpdateDeviceListDeviceAssignmentsInput
 */
public record UpdateDeviceListDeviceAssignmentsOutput(DeviceListDeviceAssignment deviceListDeviceAssignment) {
}
