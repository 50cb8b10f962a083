package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.delete;

/**
 * This class describes the input of the <code>deleteDeviceListDeviceAssignment</code> mutation.
 * @param id Id of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} to delete
 */
public record DeleteDeviceListDeviceAssignmentInput(String id) {
}
