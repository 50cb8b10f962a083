package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert;

/**
 * The output from an upsert device list device filter mutation.
 *
 * @param deviceListDeviceFilterId id of the new or modified DeviceListDeviceFilter.
 */
public record UpsertDeviceListDeviceFilterOutput(String deviceListDeviceFilterId) {

}
