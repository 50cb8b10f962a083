package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.create;

/**
 * input for create {@link DeviceListColumnAssignment}
 *
 */
public record CreateDeviceListColumnAssignmentInput(
	String deviceListColumnId,
	String deviceListId
) {}
