package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.set;

import java.util.List;
import java.util.Optional;

/**
 * Describes the input of the <code>setDeviceListDeviceAssignments</code> mutation.
 * The input lists all {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device}s that <b>have to</b> be in the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} after this mutation is performed.<br>
 * Any <code>Device</code>s that are in the <code>DeviceList</code>, which are not specified by this mutation are deleted. Also, any <code>DeviceList</code> to which all <code>Device</code>s are assigned will always contain all available <code>Device</code>s(It is not possible to unassign newly created <code>Device</code>s from this kind of <code>DeviceList</code>).
 * @param deviceIds List of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device} IDs which have to be part of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} with id <code>deviceListId</code> after this mutation has been performed
 * @param deviceListId Id of the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} to which all {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device}s with id of <code>deviceIds</code> will be assigned
 * @param shouldContainAllDevices States whether the {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList} specified by <code>deviceListId</code> should always contain all available {@link de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device}s. It is not possible to change this value to <code>false</code> if it is originally set to <code>true</code>
 * @see de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList
 * @see de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device
 * @see SetDeviceListDeviceAssignmentsOutput
 */
public record SetDeviceListDeviceAssignmentsInput(List<String> deviceIds, String deviceListId, Optional<Boolean> shouldContainAllDevices) {
}
