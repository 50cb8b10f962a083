/*
 * Carries the values for creating an energy contract condition, together with the nested fee,
 * tariff and tax entries it may start with.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.create.CreateEnergyContractConditionInputFee;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create.CreateEnergyContractConditionInputTariff;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.create.CreateEnergyContractConditionInputTax;

import java.util.List;
import java.util.Optional;

/**
 * effectiveFrom and energyContractId are the only components not wrapped in Optional. Every other
 * value, including the fee, tariff and tax lists as a whole, may be left empty.
 */
public record CreateEnergyContractConditionInput(
    Optional<Double> carbonDioxideEmissionFactor,
    Optional<Double> carbonDioxidePricePerTon,
    Optional<String> contractPartnerName,
    Optional<Integer> contractPeriodMonths,
    Optional<Double> conversionFactor,
    Optional<String> customerNumber,
    String effectiveFrom,
    String energyContractId,
    Optional<Double> grossCalorificValue,
    Optional<String> grossCalorificValueBaseUnitId,
    Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent,
    Optional<Double> netCalorificValue,
    Optional<String> netCalorificValueBaseUnitId,
    Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission,
    Optional<Double> fixedRateTariffPrice,
    Optional<List<CreateEnergyContractConditionInputFee>> fees,
    Optional<List<CreateEnergyContractConditionInputTariff>> tariffs,
    Optional<List<CreateEnergyContractConditionInputTax>> taxes
) { }
