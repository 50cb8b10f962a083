/*
 * Presentation record linking an energy contract to a device. lastUpdatedAt is Optional; every
 * other component, including createdAt, is a String.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment;

import java.util.Optional;

public record EnergyContractDeviceAssignment(
        String createdAt,
        String id,
        Optional<String> lastUpdatedAt,
        String createdByUserId,
        String energyContractId,
        String deviceId

) {}
