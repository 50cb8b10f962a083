package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update;

import java.util.List;
import java.util.Optional;

/**
 * This class describes the input of the <code>updateDeviceListDeviceAssignment</code> mutation.
 * @param dashboardIds Optional list of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard} IDs which will be set. These <code>Dashboard</code>s will be set as the <code>referencedDashboards</code> of the <code>DeviceListDeviceAssignment</code>. All <code>Dashboard</code>s that are currently assigned, which are not specified will be unassigned.
 * @param deviceListDeviceAssignmentId ID of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} to update
 * @param pinnedDashboardId ID of a {@link de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard}. When set, this <code>dashboard</code> is set as the <code>pinnedDashboard</code> in the <code>DeviceListDeviceAssignment</code>. If the id is not contained in the <code>dashboardIds</code>, the previously pinned <code>Dashboard</code> is unassigned. If no id is given the pinned <code>Dashboard</code> is unpinned.
 * @see UpdateDeviceListDeviceAssignmentsOutput
 */
public record UpdateDeviceListDeviceAssignmentsInput(Optional<List<String>> dashboardIds, String deviceListDeviceAssignmentId, Optional<String> pinnedDashboardId) {
}
