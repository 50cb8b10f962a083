/*
 * Validates fuel, solid fuel, hydrogen and heating-oil conditions, whose energy equivalent and CO2
 * emission each rest on either the gross or the net calorific value, picked by a boolean flag. The
 * public validate overloads check the CO2 price rule, then the energy-equivalent flag, then the
 * carbon-emission flag. Each private helper throws IllegalArgumentException when the value its
 * flag selects is missing. An absent flag is tolerated unless the carbon-emission flag is set,
 * which makes the energy-equivalent flag mandatory; create and update overloads are identical
 * apart from input type.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.validation;

import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.ICreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput;

public class FuelsHydrogenAndHeatingOilContractConditionValidator {

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    private static void validateContractConditionParametersEnergyEquivalent(final ICreateEnergyContractConditionInput input, final boolean usable) {

        // usable true means the energy-equivalent flag must be present; false means its rules
        // apply only if the caller set it.
        if (usable) {
            // An absent flag fails here before either calorific value is inspected.
            boolean shouldUseGrossCalorificValueForEnergyEquivalent = input.shouldUseGrossCalorificValueForEnergyEquivalent().orElseThrow(() -> new IllegalArgumentException("ContractCondition - UseGrossCalorificValueForEnergyEquivalent is not set"));
            if (shouldUseGrossCalorificValueForEnergyEquivalent
                && input.grossCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
            }
            // The two conditions are exclusive, so exactly one calorific value is demanded: true
            // needs gross, false needs net, and the other value may be absent.
            if (!shouldUseGrossCalorificValueForEnergyEquivalent
                && input.netCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
            }
        } else {
            // With the flag absent nothing is checked, so a condition may carry calorific values
            // without stating which one feeds the energy equivalent.
            input.shouldUseGrossCalorificValueForEnergyEquivalent().ifPresent(shouldUseGrossCalorificValueForEnergyEquivalent -> {
                if (shouldUseGrossCalorificValueForEnergyEquivalent
                    && input.grossCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                }
                if (!shouldUseGrossCalorificValueForEnergyEquivalent
                    && input.netCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                }
            });
        }
    }

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    private static void validateContractConditionParametersEnergyEquivalent(final IUpdateEnergyContractConditionInput input, final boolean usable) {

        if (usable) {
            boolean shouldUseGrossCalorificValueForEnergyEquivalent = input.shouldUseGrossCalorificValueForEnergyEquivalent().orElseThrow(() -> new IllegalArgumentException("ContractCondition - UseGrossCalorificValueForEnergyEquivalent is not set"));
            if (shouldUseGrossCalorificValueForEnergyEquivalent
                && input.grossCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
            }
            if (!shouldUseGrossCalorificValueForEnergyEquivalent
                && input.netCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
            }
        } else {
            input.shouldUseGrossCalorificValueForEnergyEquivalent().ifPresent(shouldUseGrossCalorificValueForEnergyEquivalent -> {
                if (shouldUseGrossCalorificValueForEnergyEquivalent
                    && input.grossCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                }
                if (!shouldUseGrossCalorificValueForEnergyEquivalent
                    && input.netCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                }
            });
        }
    }

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    private static void validateContractConditionParametersCarbonEmission(final ICreateEnergyContractConditionInput input) {
        // Same gross-or-net choice as the energy-equivalent check, driven by the separate
        // carbon-emission flag; an absent flag skips it. Because validate runs this last, with the
        // energy flag true and the carbon flag false both calorific values must be present, and a
        // missing gross value is reported first.
        input.shouldUseGrossCalorificValueForCarbonEmission().ifPresent(shouldUseGrossCalorificValueForCarbonEmission -> {
            if (shouldUseGrossCalorificValueForCarbonEmission
                && input.grossCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
            }
            if (!shouldUseGrossCalorificValueForCarbonEmission
                && input.netCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
            }
        });
    }

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    private static void validateContractConditionParametersCarbonEmission(final IUpdateEnergyContractConditionInput input) {
        input.shouldUseGrossCalorificValueForCarbonEmission().ifPresent(shouldUseGrossCalorificValueForCarbonEmission -> {
            if (shouldUseGrossCalorificValueForCarbonEmission
                && input.grossCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
            }
            if (!shouldUseGrossCalorificValueForCarbonEmission
                && input.netCalorificValue().isEmpty())  {

                throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
            }
        });
    }

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    public static void validate(
            final ICreateEnergyContractConditionInput input
    ) {
        // The CO2 price rule is checked before any calorific rule, so it is the error reported
        // when several rules fail.
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }
        // This first pass checks the energy-equivalent rules only if that flag is set.
        validateContractConditionParametersEnergyEquivalent(input, false);
        //If one is present then both have to be present
        if (input.shouldUseGrossCalorificValueForCarbonEmission().isPresent()) {
            // This second pass enforces the pairing. For example, carbon flag true with the energy
            // flag absent passes the first pass untouched, then fails here with
            // "UseGrossCalorificValueForEnergyEquivalent is not set". When the energy flag is
            // present, this pass repeats checks that already succeeded.
            validateContractConditionParametersEnergyEquivalent(input, true);
        }
        validateContractConditionParametersCarbonEmission(input);
    }

    //Subgroup: Fuels, Solid Fuels, Hydrogen, Heating Oil
    public static void validate(
            final IUpdateEnergyContractConditionInput input
    ) {
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }
        // The update path follows the same three steps in the same order.
        validateContractConditionParametersEnergyEquivalent(input, false);
        //If one is present then both have to be present
        if (input.shouldUseGrossCalorificValueForCarbonEmission().isPresent()) {
            validateContractConditionParametersEnergyEquivalent(input, true);
        }
        validateContractConditionParametersCarbonEmission(input);
    }
}
