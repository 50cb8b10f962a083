/*
 * An immutable value for one energy contract condition as GraphQL returns it. Ids, creator,
 * creation time and effectiveFrom are required plain strings, with dates kept as text rather than
 * date types. Every other field is wrapped in Optional, so an absent value is explicit instead of
 * null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition;

import java.util.Optional;

public record EnergyContractCondition(
    String createdAt,
    String id,
    Optional<String> lastUpdatedAt,
    Optional<Double> carbonDioxideEmissionFactor,
    Optional<Double> carbonDioxidePricePerTon,
    Optional<String> contractPartnerName,
    Optional<Integer> contractPeriodMonths,
    Optional<Double> conversionFactor,
    Optional<String> customerNumber,
    String effectiveFrom,
    Optional<Double> grossCalorificValue,
    Optional<Double> netCalorificValue,
    Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent,
    Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission,
    String energyContractId,
    String createdByUserId,
    Optional<String> netCalorificValueBaseUnitId,
    Optional<String> grossCalorificValueBaseUnitId,
    Optional<Double> fixedRateTariffPrice
) {}
