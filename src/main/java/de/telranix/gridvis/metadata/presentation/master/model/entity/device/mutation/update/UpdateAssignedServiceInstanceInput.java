package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

/**
 * Only the device ID is passed in; no service instance is named.
 */
public record UpdateAssignedServiceInstanceInput(
    /**
    * @deviceId (Geräte ID) des Gerätes welches aktualisiert werden soll (Gat-Dienst).
    */
    String deviceId
) {}
