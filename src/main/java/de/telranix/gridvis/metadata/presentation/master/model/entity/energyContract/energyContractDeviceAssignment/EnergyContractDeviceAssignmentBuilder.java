/*
 * Converts a persisted device assignment into the presentation record by copying its six values.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;

public class EnergyContractDeviceAssignmentBuilder {

    /**
     * Copies the values in record component order. lastUpdatedAt is passed on as the Optional the
     * persisted entity returns.
     */
    public static EnergyContractDeviceAssignment buildFromPersisted(
            final IPersistedEnergyContractDeviceAssignment persisted
    ) {
        return new EnergyContractDeviceAssignment(
            persisted.createdAt(),
            persisted.id(),
            persisted.lastUpdatedAt(),
            persisted.createdByUserId(),
            persisted.energyContractId(),
            persisted.deviceId()
        );
    }

}
