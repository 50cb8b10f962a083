/*
 * Carries the arguments of a delete mutation: the column filter type and the id of the filter to
 * remove.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.delete;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

public record DeletePrimitiveDeviceListDeviceFilterInput(
        EDeviceListColumnFilterType columnFilterType,
        String id
        ) {
}
