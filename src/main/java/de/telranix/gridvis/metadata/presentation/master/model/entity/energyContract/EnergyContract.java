/*
 * Holds one energy contract as the API returns it, with timestamps kept as strings and with only
 * the last update time and the color optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ICreatableEntity;

import java.util.Optional;

public record EnergyContract(
        String createdAt,
        String id,
        Optional<String> lastUpdatedAt,
        Optional<String> color,
        String currency,
        String name,
        String createdByUserId,
        String mediumId,
        String defaultPriceReferenceUnitId
) implements ICreatableEntity {
}
