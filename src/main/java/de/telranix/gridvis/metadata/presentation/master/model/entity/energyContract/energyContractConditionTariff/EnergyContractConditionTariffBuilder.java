/*
 * Converts a persisted tariff into the tariff record by copying each field one to one; the
 * mutation controller and the reducer use it to turn service results into response data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;

public class EnergyContractConditionTariffBuilder {
    /**
     * Builds an EnergyContractConditionTariff DTO based on given IPersistedEnergyContractConditionTariff.
     */
    public static EnergyContractConditionTariff buildFromPersisted(final IPersistedEnergyContractConditionTariff persisted) {
        // Arguments follow the record's component order, so a field added to the record must be
        // inserted at the matching position here.
        return new EnergyContractConditionTariff(
            persisted.createdAt(),
            persisted.id(),
            persisted.lastUpdatedAt(),
            persisted.name(),
            persisted.price(),
            persisted.timePeriodId(),
            persisted.energyContractConditionId(),
            persisted.createdByUserId()
        );
    }
}
