package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;

/**
 * output for set {@link DeviceListColumnAssignment}
 *
 */
public record SetDeviceListColumnAssignmentsOutput(
	DeviceList deviceList
) {}
