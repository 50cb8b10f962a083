package de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription;

import java.util.Set;

/**
 * The event carries only the IDs of newly present devices.
 */
public record OnDevicesCreated(
    /**
    * @addedDevicesIds IDs der neuen Geräte
    */
    Set<java.lang.String> addedDevicesIds
) {}
