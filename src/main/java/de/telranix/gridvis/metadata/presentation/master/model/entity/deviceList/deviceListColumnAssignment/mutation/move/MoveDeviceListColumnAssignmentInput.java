package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move;

import java.util.Optional;

/**
 * input for move {@link DeviceListColumnAssignment}
 *
 */
public record MoveDeviceListColumnAssignmentInput(
	Optional<String> adjacentColumnAssignmentId,
	Optional<MoveDeviceListColumnAssignmentInputBeforeOrAfter> beforeOrAfter,
	String id
) {}
