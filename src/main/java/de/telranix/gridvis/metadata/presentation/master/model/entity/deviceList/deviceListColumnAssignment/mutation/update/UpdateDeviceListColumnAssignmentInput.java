package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.update;

/**
 * input for update {@link DeviceListColumnAssignment}
 *
 */
public record UpdateDeviceListColumnAssignmentInput(
	String id,
	UpdateDeviceListColumnAssignmentInputPatch patch
) {}
