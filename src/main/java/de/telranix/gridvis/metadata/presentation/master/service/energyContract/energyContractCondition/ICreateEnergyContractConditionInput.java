/*
 * Immutable create request for one condition, turned into a value class by Immutables. The
 * contract id, effective date and creating user are required; every calculation and contract
 * detail is optional.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.time.LocalDateTime;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractConditionInput {
    String energyContractId();

    LocalDateTime effectiveFrom();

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

    /**
     * When empty, create stores 0.0 instead, so the new condition still holds a fixed price.
     */
    Optional<Double> fixedRateTariffPrice();

    String createdByUserId();
}
