/*
 * Selects which filter kind the id belongs to, so the matching service deletes it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

public record DeleteSingleDeviceListDeviceFilterInput(EDeviceListColumnFilterType columnFilterType, String id)
{

}
