package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update;

import java.util.List;
import java.util.Optional;

/**
 * This class describes the input of the <code>updateMultipleDeviceListDeviceAssignments</code> mutation.
 * @param assignedDashboardIds Optional list of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard} IDs which will be assigned to all <code>DeviceListDeviceAssignment</code>s that are specified by the <code>deviceListDeviceAssignmentIds</code>. Each <code>Dashboard</code> that should not be assigned anymore has to be specified by the <code>unassignedDashboardIds</code>. This parameter will only be processed if it contains an ID list.
 * @param deviceListDeviceAssignmentIds List of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} IDs that will be updated with the remaining parameters
 * @param unassignedDashboardIds Optional list of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard} IDs which will be unassigned to all <code>DeviceListDeviceAssignment</code>s that are specified by the <code>deviceListDeviceAssignmentIds</code>. Each <code>Dashboard</code> that should be assigned has to be specified by the <code>assignedDashboardIds</code>. This parameter will only be processed if it contains an ID list.
 * @see UpdateMultipleDeviceListDeviceAssignmentsOutput
 */
public record UpdateMultipleDeviceListDeviceAssignmentsInput(Optional<List<String>> assignedDashboardIds, List<String> deviceListDeviceAssignmentIds, Optional<List<String>> unassignedDashboardIds) {
}
