/*
 * Maps a persisted fee onto the presentation record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;

public class EnergyContractConditionFeeBuilder {
    /**
     * Copies each accessor straight across in the record's component order. The constructor is
     * positional, so any new record component must be added here at the same position.
     */
    public static EnergyContractConditionFee buildFromPersisted(
        final IPersistedEnergyContractConditionFee persisted
    ) {
        return new EnergyContractConditionFee(
            persisted.createdAt(),
            persisted.id(),
            persisted.lastUpdatedAt(),
            persisted.name(),
            persisted.price(),
            persisted.referencePeriod(),
            persisted.energyContractConditionId(),
            persisted.createdByUserId()
        );
    }
}
