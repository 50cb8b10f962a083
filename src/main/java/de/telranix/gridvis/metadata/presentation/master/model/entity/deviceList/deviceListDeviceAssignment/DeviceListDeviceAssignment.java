package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment;

import java.util.List;
import java.util.Optional;

/**
 * DeviceListDeviceAssignment
 */
public record DeviceListDeviceAssignment(Optional<List<String>> dashboardIds, String id,
        Optional<String> pinnedDashboardId, String deviceListId, String deviceId) {

}
