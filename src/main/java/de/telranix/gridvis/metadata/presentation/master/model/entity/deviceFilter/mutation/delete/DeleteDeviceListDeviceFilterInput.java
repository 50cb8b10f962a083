/*
 * Mutation input listing the ids of device list device filters to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete;

import java.util.List;

public record DeleteDeviceListDeviceFilterInput(List<String> ids)
{
}
