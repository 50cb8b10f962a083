package de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription;

import java.util.Set;

/**
 * The event carries only the IDs of devices that are no longer present.
 */
public record OnDevicesDeleted(
    /**
    * @deletedDeviceIds IDs der gelöschten Geräte.
    */
    Set<java.lang.String> deletedDeviceIds
) {}
