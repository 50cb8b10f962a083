/*
 * Mutation input that names the device list column to delete by its id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.mutations.delete;

public record DeleteDeviceListColumnInput(
	String id
)
{}
