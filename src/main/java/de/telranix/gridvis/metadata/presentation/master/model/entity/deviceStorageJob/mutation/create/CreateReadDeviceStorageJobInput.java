/*
 * Carries the list of device ID strings given to the create read-storage-job mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.create;

import java.util.List;

public record CreateReadDeviceStorageJobInput(List<String> deviceIds) {
}
