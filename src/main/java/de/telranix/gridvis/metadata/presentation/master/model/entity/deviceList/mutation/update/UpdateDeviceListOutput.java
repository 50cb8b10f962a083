/*
 * Result of a device list update, carrying the resulting device list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;

public record UpdateDeviceListOutput(DeviceList deviceList) {}
