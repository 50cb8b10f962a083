// Stand-in for the GridVis platform: a tax of an energy contract condition, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax;

import de.telranix.pasw.metadata.api.ETaxReferenceType;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContractConditionTax extends IAbstractPersistedEntity {

    String energyContractConditionId();

    String name();

    Double price();

    ETaxReferenceType taxReferencePeriod();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
