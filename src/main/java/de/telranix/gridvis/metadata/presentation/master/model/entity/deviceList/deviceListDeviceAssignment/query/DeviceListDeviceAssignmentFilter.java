package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query;

import java.util.List;
import java.util.Optional;

/**
 * Describes the filter parameters that are used to filter a list of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment}s
 * @param AND List of filters that needs to be fulfilled so a <code>DeviceListDeviceAssignment</code> may be part of the query's output list
 * @param OR List of filters that needs to be fulfilled so a <code>DeviceListDeviceAssignment</code> may be part of the query's output list
 * @param dashboardIdIsIn <code>DeviceListDeviceAssignments</code> that have a <code>referencedDashboard</code> which matches one of the given <code>DashboardIds</code>
 * @param idIs The <code>DeviceListDeviceAssignment</code> that has id that <b>is equal to</b> the given id
 * @param idIsIn The <code>DeviceListDeviceAssignment</code> that has an id that is <b>in</b> the given id list
 */
public record DeviceListDeviceAssignmentFilter(Optional<List<DeviceListDeviceAssignmentFilter>> AND, Optional<List<DeviceListDeviceAssignmentFilter>> OR,
        Optional<List<String>> dashboardIdIsIn, Optional<String> idIs, Optional<List<String>> idIsIn) {
}
