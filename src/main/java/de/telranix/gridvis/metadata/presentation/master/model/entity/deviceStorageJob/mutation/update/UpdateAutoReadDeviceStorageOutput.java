/*
 * Update result that holds only a device ID string.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.update;

public record UpdateAutoReadDeviceStorageOutput(String deviceId) {
}
