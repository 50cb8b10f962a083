/*
 * Upsert mutation input carrying the column filter type, active flag and value, plus an id that
 * may be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.upsert;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.Optional;

public record UpsertPrimitiveDeviceListDeviceValueFilterInput(
    EDeviceListColumnFilterType columnFilterType, Optional<String> id,
    Boolean isActive, String value) {
}
