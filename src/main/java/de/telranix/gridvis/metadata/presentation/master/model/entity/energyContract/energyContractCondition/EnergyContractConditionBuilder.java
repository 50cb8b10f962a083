/*
 * Turns a persisted condition from the server API into the GraphQL record. Each accessor's value
 * is copied unchanged, with no conversion, defaulting or validation, so strings and Optionals
 * reach the client exactly as the persisted side returns them. Both controllers call this right
 * after a service call to shape their responses.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;

import java.util.Optional;

public class EnergyContractConditionBuilder {

  /**
   * Reads every accessor into a local named after the matching record component, then passes them
   * all to the constructor. A null argument fails with a NullPointerException at the first
   * accessor call.
   */
  public static EnergyContractCondition buildFromPersisted(final IPersistedEnergyContractCondition persisted) {
    String id = persisted.id();
    String energyContractId = persisted.energyContractId();
    String effectiveFrom = persisted.effectiveFrom();
    Optional<Double> carbonDioxideEmissionFactor = persisted.carbonDioxideEmissionFactor();
    Optional<Double> carbonDioxidePricePerTon = persisted.carbonDioxidePricePerTon();
    Optional<Double> conversionFactor = persisted.conversionFactor();
    Optional<Double> netCalorificValue = persisted.netCalorificValue();
    Optional<String> netCalorificValueBaseUnitId = persisted.netCalorificValueBaseUnitId();
    Optional<Double> grossCalorificValue = persisted.grossCalorificValue();
    Optional<String> grossCalorificValueBaseUnitId = persisted.grossCalorificValueBaseUnitId();
    Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent = persisted.shouldUseGrossCalorificValueForEnergyEquivalent();
    Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission = persisted.shouldUseGrossCalorificValueForCarbonEmission();
    Optional<String> contractPartnerName = persisted.contractPartnerName();
    Optional<String> customerNumber = persisted.customerNumber();
    Optional<Integer> contractPeriodMonths = persisted.contractPeriodMonths();
    Optional<Double> fixedRateTariffPrice = persisted.fixedRateTariffPrice();
    String createdByUserId = persisted.createdByUserId();
    String createdAt = persisted.createdAt();
    Optional<String> lastUpdatedAt = persisted.lastUpdatedAt();

    // The canonical constructor takes arguments in record declaration order (createdAt, id,
    // lastUpdatedAt, ...), not the order they were read above. Several neighbouring components
    // share a type such as Optional<Double>, so a swapped pair still compiles. When adding a
    // field, keep this list aligned with the record.
    return new EnergyContractCondition(
        createdAt, id, lastUpdatedAt, carbonDioxideEmissionFactor, carbonDioxidePricePerTon,
        contractPartnerName, contractPeriodMonths, conversionFactor, customerNumber, effectiveFrom,
        grossCalorificValue, netCalorificValue, shouldUseGrossCalorificValueForEnergyEquivalent,
        shouldUseGrossCalorificValueForCarbonEmission, energyContractId, createdByUserId,
        netCalorificValueBaseUnitId, grossCalorificValueBaseUnitId, fixedRateTariffPrice
    );
  }
}
