/*
 * GraphQL result that wraps the single DeviceListExport built by the mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.mutations.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.DeviceListExport;

public record CreateDeviceListExportOutput(DeviceListExport deviceListExport){ // NOSONAR
}
