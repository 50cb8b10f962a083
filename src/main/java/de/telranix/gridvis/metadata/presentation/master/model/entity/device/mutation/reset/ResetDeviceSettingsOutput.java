package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.reset;

import java.util.Set;

/**
 * The outcome for each device is given in two separate sets: reset or failed.
 */
public record ResetDeviceSettingsOutput(
    /**
    * @resetDeviceIds Liste der IDs, deren Geräte zurückgesetzt wurden
    */
    Set<java.lang.String> resetDeviceIds,
    /**
    * @failedDeviceIds Liste der IDs, deren Geräte nicht zurückgesetzt werden konnten
    */
    Set<java.lang.String> failedDeviceIds
) {}
