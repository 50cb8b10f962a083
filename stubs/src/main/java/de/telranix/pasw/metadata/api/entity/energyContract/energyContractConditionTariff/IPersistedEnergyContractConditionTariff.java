// Stand-in for the GridVis platform: a tariff of an energy contract condition, optionally bound to a time period, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContractConditionTariff extends IAbstractPersistedEntity {

    String energyContractConditionId();

    String name();

    Double price();

    Optional<String> timePeriodId();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
