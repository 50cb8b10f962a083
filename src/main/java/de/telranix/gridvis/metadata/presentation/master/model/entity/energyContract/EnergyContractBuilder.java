/*
 * Maps a persisted energy contract onto the EnergyContract record. It reads each accessor once and
 * passes the values to the record constructor in the record's component order.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;

import java.util.Optional;

public class EnergyContractBuilder {
    public static EnergyContract buildFromPersisted(final IPersistedEnergyContract persisted) {
        var id = persisted.id();
        var mediumId = persisted.mediumId();
        var currency = persisted.currency();
        var name = persisted.name();
        // Optional.of needs a non-null color, so a persisted contract whose color is null throws
        // NullPointerException here instead of yielding an empty Optional.
        var color = Optional.of(persisted.color());
        var createdAt = persisted.createdAt();
        var createdByUserId = persisted.createdByUserId();
        var defaultPriceReferenceUnitId = persisted.defaultPriceReferenceUnitId();
        var lastUpdatedAt = persisted.lastUpdatedAt();

        return new EnergyContract(
                createdAt,
                id,
                lastUpdatedAt,
                color,
                currency,
                name,
                createdByUserId,
                mediumId,
                defaultPriceReferenceUnitId
        );
    }
}
