/*
 * Update input pairing a device ID with a time point ID, both as strings.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.update;

public record UpdateAutoReadDeviceStorageInput(String deviceId, String timePointId) {
}
