package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.set;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;

import java.util.List;

/**
 * This class describes the return type of the <code>setDeviceListDeviceAssignments</code> mutation.
 * @param deviceList The {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} that has been updated by the <code>setDeviceListDeviceAssignments</code> mutation.
 * @param deviceListDeviceAssignments List of all {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment}s that have been created by the <code>setDeviceListDeviceAssignments</code> mutation.
 * @see SetDeviceListDeviceAssignmentsInput
 */
public record SetDeviceListDeviceAssignmentsOutput(DeviceList deviceList, List<DeviceListDeviceAssignment> deviceListDeviceAssignments) {
}
