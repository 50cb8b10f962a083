package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.DeviceConnectionTypeConfigByMutationInput;

/**
 * This reuses the create mutation's connection type config. pollingTimeMs is in milliseconds and
 * is boxed, so it may be null.
 */
public record UpdateDeviceConfig(
    /**
    * @deviceConnectionTypeConfig Geräte Verbindungstyp Konfiguration
    */
    DeviceConnectionTypeConfigByMutationInput deviceConnectionTypeConfig,
    /**
    * @pollingTimeMs ZykluszeitMS (Polling Zeit in ms).
    */
    Integer pollingTimeMs
) {}
