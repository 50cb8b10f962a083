package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.subscription;

import java.util.Set;

/**
 * This class describes the data provided by the subscription endpoint for changed <code>DeviceListDeviceAssignments</code>.
 * Specifies the IDs of the created and deleted <code>DeviceListDeviceAssignments</code>
 * @param createdAssignmentIds IDs of the created <code>DeviceListDeviceAssignments</code>
 * @param deletedAssignmentIds IDs of the deleted <code>DeviceListDeviceAssignments</code>
 */
public record OnDeviceListDeviceAssignmentsChanged(Set<String> createdAssignmentIds, Set<String> deletedAssignmentIds) {
}
