package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.create;

import java.util.List;
import java.util.Optional;

/**
 * Describes the input of the <code>createDeviceListDeviceAssignment</code> mutation.
 * The input combines parameters to create a {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment} and add it to the <code>DeviceList</code> specified by the given <code>deviceListId</code><br>
 * The necessary <code>DeviceListColumnAssignments</code> are created implicitly.
 *
 * @param dashboardIds Optional list of <code>Dashboard</code> IDs. These <code>Dashboards</code> will be added to the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} which is specified by the parameter <code>deviceListId</code> if it is present. The {@link de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard}s will be assigned to the <code>DeviceListDeviceAssignment</code> created by this mutation
 * @param deviceId ID of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device} which will be added to the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} with id <code>deviceListId</code>
 * @param deviceListId ID of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} to which the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device} with ID <code>deviceId</code> will be added
 * @see de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList
 * @see de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard
 * @see de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment
 */
public record CreateDeviceListDeviceAssignmentInput(Optional<List<String>> dashboardIds, String deviceId, String deviceListId) {
}
