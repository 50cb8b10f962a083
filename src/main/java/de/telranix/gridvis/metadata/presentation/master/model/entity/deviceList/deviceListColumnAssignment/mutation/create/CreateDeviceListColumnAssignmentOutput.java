package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;

/**
 * output for create {@link DeviceListColumnAssignment}
 *
 */
public record CreateDeviceListColumnAssignmentOutput(
	DeviceListColumnAssignment deviceListColumnAssignment
) {}
