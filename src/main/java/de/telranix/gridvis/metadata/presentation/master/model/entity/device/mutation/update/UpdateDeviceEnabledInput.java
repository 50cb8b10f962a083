package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

import java.util.Set;

/**
 * One action applies to every ID, and the Set drops duplicate IDs.
 */
public record UpdateDeviceEnabledInput(
    /**
    * @action Aktivieren oder deaktivieren
    */
    EUpdateDevicesEnabledInputAction action,
    /**
    * @deviceIds (Geräte IDs)
    */
    Set<java.lang.String> deviceIds
) {}
