package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;

/**
 * output for move {@link DeviceListColumnAssignment}
 *
 */
public record MoveDeviceListColumnAssignmentOutput(
	DeviceListColumnAssignment deviceListColumnAssignment
) {}
