package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set;

import java.util.List;

/**
 * input for set {@link DeviceListColumnAssignment}
 *
 */
public record SetDeviceListColumnAssignmentsInput(
	List<SetDeviceListColumnAssignmentsInputColumnUpsert> columnUpserts,
	String deviceListId
) {}
