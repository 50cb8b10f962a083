/*
 * Minimal GraphQL view of a device-list filter: its id and its owning device list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter;

public record DeviceListDeviceFilter(
    String id,
    String deviceListId
) {}
