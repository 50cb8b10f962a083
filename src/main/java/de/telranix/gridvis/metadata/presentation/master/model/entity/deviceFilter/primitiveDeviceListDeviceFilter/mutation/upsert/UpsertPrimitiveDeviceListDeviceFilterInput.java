/*
 * Arguments of an upsert mutation: the column filter type, an optional id and the active flag,
 * which is a boxed Boolean and so may be null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.upsert;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Optional;

public record UpsertPrimitiveDeviceListDeviceFilterInput(
        EDeviceListColumnFilterType columnFilterType,
        Optional<String> id,
        Boolean isActive
        ) {
}
