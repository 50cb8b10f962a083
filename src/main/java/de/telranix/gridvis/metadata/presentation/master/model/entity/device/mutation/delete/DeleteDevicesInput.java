package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.delete;

import java.util.List;

/**
 * Each entry names one device to delete; as a List, the same ID may appear more than once.
 */
public record DeleteDevicesInput(
    /**
    * @deviceIds (Geräte IDs) der zu löschenden Geräte
    */
    List<java.lang.String> deviceIds
) {}
