package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query;

import java.util.List;
import java.util.Optional;

/**
 * DeviceListColumnAssignment Filter
 */
public record DeviceListColumnAssignmentFilter(Optional<List<DeviceListColumnAssignmentFilter>> AND,
        Optional<List<DeviceListColumnAssignmentFilter>> OR, Optional<String> idIs, Optional<List<String>> idIsIn) {}
