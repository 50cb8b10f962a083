/*
 * Wraps the count result of an enable or disable request.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

public record UpdateDeviceEnabledOutput(
    /**
    * @result Ergebnis
    */
    EUpdateDevicesEnabledOutputResult result
) {}
