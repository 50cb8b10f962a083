package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;

/**
 * output for update {@link DeviceListColumnAssignment}
 *
 */
public record UpdateDeviceListColumnAssignmentOutput(
	DeviceListColumnAssignment deviceListColumnAssignment
) {}
