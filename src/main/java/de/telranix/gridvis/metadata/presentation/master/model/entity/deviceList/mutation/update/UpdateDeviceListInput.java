/*
 * Update input: the target device list id, a patch of new values, and optional fields to clear.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.EDeviceListFieldDeletion;

import java.util.List;
import java.util.Optional;

public record UpdateDeviceListInput(String id, UpdateDeviceListInputPatch patch, Optional<List<EDeviceListFieldDeletion>> deletions) {

}
