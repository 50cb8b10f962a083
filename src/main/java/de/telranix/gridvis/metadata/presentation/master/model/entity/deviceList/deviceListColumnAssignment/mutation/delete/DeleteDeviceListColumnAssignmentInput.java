package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.delete;

/**
 * input for delete {@link DeviceListColumnAssignment}
 *
 */
public record DeleteDeviceListColumnAssignmentInput(
	String id
) {}
