/*
 * Applies the one rule used for electricity, heat and cooling conditions: a CO2 price per ton may
 * be given only together with a CO2 emission factor. The create and update overloads differ only
 * in input type.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.validation;

import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.ICreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput;

public class EnergyOrEnergyEquivalentContractConditionValidator {

    public static void validate(
            final ICreateEnergyContractConditionInput input
    ) {
        // An emission factor without a price passes; only the reverse combination throws.
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }
    }

    public static void validate(
            final IUpdateEnergyContractConditionInput input
    ) {
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }
    }
}
