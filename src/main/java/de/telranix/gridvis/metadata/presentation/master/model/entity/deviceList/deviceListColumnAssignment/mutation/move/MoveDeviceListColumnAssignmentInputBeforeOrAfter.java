package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move;

/**
 * input for move {@link DeviceListColumnAssignment}
 *
 */
public enum MoveDeviceListColumnAssignmentInputBeforeOrAfter {
	/**
	 * Places the moved assignment relative to the adjacent assignment.
	 */
	BEFORE,
	AFTER
}
