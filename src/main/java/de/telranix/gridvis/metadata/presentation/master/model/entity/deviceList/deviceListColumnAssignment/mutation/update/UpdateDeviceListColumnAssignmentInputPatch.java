package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.update;

import java.util.Optional;

/**
 * input patch for update {@link DeviceListColumnAssignment}
 *
 */
public record UpdateDeviceListColumnAssignmentInputPatch(
	Optional<Integer> position
) {}
