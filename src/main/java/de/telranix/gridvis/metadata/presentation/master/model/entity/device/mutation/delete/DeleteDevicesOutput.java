package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.delete;

import java.util.List;

/**
 * The deleted IDs come back as a List, matching the input type.
 */
public record DeleteDevicesOutput(
    /**
    * @deletedDeviceIds Liste der gelöschten Geräte IDs
    */
    List<java.lang.String> deletedDeviceIds
) {}
