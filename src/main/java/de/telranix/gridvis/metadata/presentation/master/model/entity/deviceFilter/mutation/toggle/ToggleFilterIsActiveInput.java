/*
 * Names a filter by column filter type and id, with an isActive flag.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.toggle;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

public record ToggleFilterIsActiveInput(EDeviceListColumnFilterType columnFilterType, String id, Boolean isActive)
{
}
