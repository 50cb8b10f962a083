/*
 * Input record for creating a primitive device list column, holding an optional name and the
 * column property enum value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.mutation.create;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.Optional;

public record CreatePrimitiveDeviceListColumnInput(
    Optional<String> name,
    EPrimitiveDeviceListColumnProperty property
){}
