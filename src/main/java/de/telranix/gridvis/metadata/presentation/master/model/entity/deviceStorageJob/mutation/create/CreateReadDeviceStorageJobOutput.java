/*
 * Wraps the list of ReadDeviceStorageJob entities returned by the create mutation in a single
 * record field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.ReadDeviceStorageJob;

import java.util.List;

public record CreateReadDeviceStorageJobOutput(List<ReadDeviceStorageJob> readDeviceStorageJobs) {
}
