/*
 * Presentation record of a device list column that shows a single primitive property. It holds the
 * column id, an optional name and which EPrimitiveDeviceListColumnProperty the column displays.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.IDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.Optional;

public record PrimitiveDeviceListColumn(
	String id,
	Optional<String> name,
	EPrimitiveDeviceListColumnProperty property
) implements IDeviceListColumn {}
