package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

/**
 * The chosen action applies to every ID in UpdateDeviceEnabledInput.
 */
public enum EUpdateDevicesEnabledInputAction {
    /**
    * Aktiviert die Geräte
    */
    ENABLE,
    /**
    * Deaktiviert die Geräte
    */
    DISABLE
}
