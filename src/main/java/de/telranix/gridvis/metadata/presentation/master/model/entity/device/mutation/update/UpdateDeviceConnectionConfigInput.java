package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

/**
 * Pairs one device ID with its new connection config and polling time.
 */
public record UpdateDeviceConnectionConfigInput(
    /**
    * @deviceId (Geräte ID) des Gerätes welches aktualisiert werden soll.
    */
    String deviceId,
    /**
    * @newDeviceConfig Eingabe Konfiguration
    */
    UpdateDeviceConfig newDeviceConfig
) {}
