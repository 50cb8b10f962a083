package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

/**
 * All counts are boxed Integers and may be null. Per its doc, notDeactivatableCount only counts
 * devices that could not be deactivated.
 */
public record EUpdateDevicesEnabledOutputResult(
    /**
    * @devicesCount (Geräteanzahl) Anzahl der Geräte, welche aktualisiert werden sollten
    */
    Integer devicesCount,
    /**
    * @notDeactivatableCount Anzahl der Geräte, welche nicht deaktiviert werden konnten
    */
    Integer notDeactivatableCount,
    /**
    * @successCount Anzahl der Geräte, welche erfolgreich aktualisiert wurden
    */
    Integer successCount
) {}
