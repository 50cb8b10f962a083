package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update;

import java.util.List;

/**
 * This class describes the return type of the <code>updateMultipleDeviceListDeviceAssignments</code> mutation.
 * This returns the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment}s specified by the <code>deviceListDeviceAssignmentIds</code>.
 * @param deviceListDeviceAssignmentIds List of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} IDs which have been updated by this mutation.
 * @see UpdateMultipleDeviceListDeviceAssignmentsInput
 */
public record UpdateMultipleDeviceListDeviceAssignmentsOutput(List<String> deviceListDeviceAssignmentIds) {
}
