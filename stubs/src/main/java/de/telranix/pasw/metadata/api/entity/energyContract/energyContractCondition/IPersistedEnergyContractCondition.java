// Stand-in for the GridVis platform: a condition of an energy contract, effective from a date, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContractCondition extends IAbstractPersistedEntity {

    String energyContractId();

    String effectiveFrom();

    Optional<Double> carbonDioxideEmissionFactor();

    Optional<Double> carbonDioxidePricePerTon();

    Optional<Double> conversionFactor();

    Optional<Double> netCalorificValue();

    Optional<String> netCalorificValueBaseUnitId();

    Optional<Double> grossCalorificValue();

    Optional<String> grossCalorificValueBaseUnitId();

    Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission();

    Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent();

    Optional<String> contractPartnerName();

    Optional<String> customerNumber();

    Optional<Integer> contractPeriodMonths();

    Optional<Double> fixedRateTariffPrice();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
