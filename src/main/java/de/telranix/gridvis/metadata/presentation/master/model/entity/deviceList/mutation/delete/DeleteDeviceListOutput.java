/*
 * Empty result of a device list delete; it holds no fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.delete;

public record DeleteDeviceListOutput() {}
