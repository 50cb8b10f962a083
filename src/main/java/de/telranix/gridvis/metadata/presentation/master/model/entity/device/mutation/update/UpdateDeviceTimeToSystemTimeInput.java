/*
 * Carries the ID of one device for the set-to-system-time mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

public record UpdateDeviceTimeToSystemTimeInput(
    /**
    * @deviceId (Geräte ID)
    */
    String deviceId
) {}
