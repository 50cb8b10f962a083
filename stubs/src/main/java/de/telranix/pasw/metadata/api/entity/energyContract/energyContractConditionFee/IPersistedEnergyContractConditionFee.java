// Stand-in for the GridVis platform: a fee of an energy contract condition, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee;

import de.telranix.pasw.metadata.api.EReferencePeriod;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContractConditionFee extends IAbstractPersistedEntity {

    String energyContractConditionId();

    String name();

    Double price();

    EReferencePeriod referencePeriod();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
