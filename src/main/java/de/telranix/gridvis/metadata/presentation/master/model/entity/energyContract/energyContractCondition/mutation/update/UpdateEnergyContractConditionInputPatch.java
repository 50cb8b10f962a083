/*
 * Lists the condition fields an update may change, each wrapped in Optional so that a patch can
 * name any subset. Unlike the create input, it has no energyContractId and no fee, tariff or tax
 * lists, and effectiveFrom is optional too.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.update;

import java.util.Optional;

public record UpdateEnergyContractConditionInputPatch(
    Optional<Double> carbonDioxideEmissionFactor,
    Optional<Double> carbonDioxidePricePerTon,
    Optional<String> contractPartnerName,
    Optional<Integer> contractPeriodMonths,
    Optional<Double> conversionFactor,
    Optional<String> customerNumber,
    Optional<String> effectiveFrom,
    Optional<Double> grossCalorificValue,
    Optional<String> grossCalorificValueBaseUnitId,
    Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent,
    Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission,
    Optional<Double> netCalorificValue,
    Optional<String> netCalorificValueBaseUnitId,
    Optional<Double> fixedRateTariffPrice
) { }
