/*
 * GraphQL export result: list id, payload, and formatted start and finish times.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export;

public record DeviceListExport(String deviceListId, String payload, String startedAt, String finishedAt){ // NOSONAR
}
