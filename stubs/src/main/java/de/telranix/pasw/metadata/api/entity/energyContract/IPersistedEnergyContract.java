// Stand-in for the GridVis platform: an energy contract, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContract extends IAbstractPersistedEntity {

    String name();

    String currency();

    String color();

    String mediumId();

    String defaultPriceReferenceUnitId();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
