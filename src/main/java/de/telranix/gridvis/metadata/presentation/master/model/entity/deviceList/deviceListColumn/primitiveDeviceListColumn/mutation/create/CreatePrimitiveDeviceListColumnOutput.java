/*
 * Result record of the create mutation, wrapping the primitive device list column it produced.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumn;

public record CreatePrimitiveDeviceListColumnOutput(
    PrimitiveDeviceListColumn primitiveDeviceListColumn
){}
