package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.delete;

/**
 * This class describes the return type of the <code>deleteDeviceListDeviceAssignment</code> mutation.
 */
public record DeleteDeviceListDeviceAssignmentOutput() {
}
