/*
 * Filter tree for read storage jobs: AND and OR hold nested sub-filters, and the other fields hold
 * optional criteria on device ID or job ID, each as a single value or a list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query;

import java.util.List;
import java.util.Optional;

public record ReadDeviceStorageJobFilter(Optional<List<ReadDeviceStorageJobFilter>> AND, Optional<List<ReadDeviceStorageJobFilter>> OR, Optional<String> deviceIdIs, Optional<List<String>> deviceIdIsIn, Optional<String> idIs, Optional<List<String>> idIsIn){
}
