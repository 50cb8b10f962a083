/*
 * Validates gas conditions in the same three steps as the fuel validator: the CO2 price rule, the
 * energy-equivalent flag, then the carbon-emission flag. Its energy-equivalent rules are stricter:
 * besides the calorific value chosen by the flag, that value's base unit id and a conversion
 * factor must be present. The unit service from the dispatcher is passed into the
 * energy-equivalent helper for the base unit call. All failures throw IllegalArgumentException,
 * and the create and update overloads mirror each other apart from input type.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.validation;

import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.ICreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;

public class GasContractConditionValidator {

    //Subgroup: Gas
    private static void validateContractConditionParametersEnergyEquivalent(final ICreateEnergyContractConditionInput input, final boolean usable, final EnergyContractReferenceUnitService unitService) {

        // usable true makes the energy-equivalent flag mandatory; false applies the same rules
        // only when the flag is set.
        if (usable) {
            // An absent flag throws here before any value, unit or factor is examined.
            boolean shouldUseGrossCalorificValueForEnergyEquivalent = input.shouldUseGrossCalorificValueForEnergyEquivalent().orElseThrow(() -> new IllegalArgumentException("ContractCondition - UseGrossCalorificValueForEnergyEquivalent is not set"));
            // For example, flag true with grossCalorificValue and grossCalorificValueBaseUnitId
            // set passes this block. A missing gross base unit id throws here even if the net id
            // is set.
            if (shouldUseGrossCalorificValueForEnergyEquivalent) {
                if (input.grossCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                } else {
                    // Only the presence of the id is enforced, by orElseThrow. When this validator
                    // is reached through EnergyContractConditionValidator, an unknown id has
                    // already failed in validateCreateFields.
                    unitService.getById(
                        input.grossCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - grossCalorificValueBaseUnitId is not set"))
                    );
                }
            }

            // Mirror of the gross block: flag false demands netCalorificValue and then
            // netCalorificValueBaseUnitId.
            if (!shouldUseGrossCalorificValueForEnergyEquivalent) {
                if (input.netCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                } else {
                    unitService.getById(
                        input.netCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - netCalorificValueBaseUnitId is not set"))
                    );
                }
            }

            // Checked after the calorific value, so a missing value or unit is reported before a
            // missing conversion factor; the factor is required for either flag value.
            input.conversionFactor().orElseThrow(() -> new IllegalArgumentException("ContractCondition - conversionFactor is not set"));

        } else {
            // With the flag absent the lambda never runs, so this pass then requires no calorific
            // value, base unit id or conversion factor.
            input.shouldUseGrossCalorificValueForEnergyEquivalent().ifPresent(shouldUseGrossCalorificValueForEnergyEquivalent -> {
                if (shouldUseGrossCalorificValueForEnergyEquivalent) {
                    if (input.grossCalorificValue().isEmpty())  {

                        throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                    } else {
                        unitService.getById(
                            input.grossCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - grossCalorificValueBaseUnitId is not set"))
                        );
                    }
                }
                if (!shouldUseGrossCalorificValueForEnergyEquivalent) {
                    if (input.netCalorificValue().isEmpty())  {

                        throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                    } else {
                        unitService.getById(
                            input.netCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - netCalorificValueBaseUnitId is not set"))
                        );
                    }
                }

                // Inside the lambda the conversion factor is demanded whenever the flag is
                // present, whereas the fuel validator never requires it.
                input.conversionFactor().orElseThrow(() -> new IllegalArgumentException("ContractCondition - conversionFactor is not set"));
            });
        }
    }

    //Subgroup: Gas
    private static void validateContractConditionParametersEnergyEquivalent(final IUpdateEnergyContractConditionInput input, final boolean usable, final EnergyContractReferenceUnitService unitService) {

        // Update overload: identical rules and order to the create overload above.
        if (usable) {
            boolean shouldUseGrossCalorificValueForEnergyEquivalent = input.shouldUseGrossCalorificValueForEnergyEquivalent().orElseThrow(() -> new IllegalArgumentException("ContractCondition - UseGrossCalorificValueForEnergyEquivalent is not set"));
            if (shouldUseGrossCalorificValueForEnergyEquivalent)  {
                if (input.grossCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                } else {
                    unitService.getById(
                        input.grossCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - grossCalorificValueBaseUnitId is not set"))
                    );
                }
            }

            if (!shouldUseGrossCalorificValueForEnergyEquivalent)  {
                if (input.netCalorificValue().isEmpty())  {

                    throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                } else {
                    unitService.getById(
                        input.netCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - netCalorificValueBaseUnitId is not set"))
                    );
                }
            }

            input.conversionFactor().orElseThrow(() -> new IllegalArgumentException("ContractCondition - conversionFactor is not set"));

        } else {
            input.shouldUseGrossCalorificValueForEnergyEquivalent().ifPresent(shouldUseGrossCalorificValueForEnergyEquivalent -> {
                if (shouldUseGrossCalorificValueForEnergyEquivalent) {
                    if (input.grossCalorificValue().isEmpty())  {

                        throw new IllegalArgumentException("ContractCondition - grossCalorificValue is not set");
                    } else {
                        unitService.getById(
                            input.grossCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - grossCalorificValueBaseUnitId is not set"))
                        );
                    }
                }
                if (!shouldUseGrossCalorificValueForEnergyEquivalent) {
                    if (input.netCalorificValue().isEmpty())  {

                        throw new IllegalArgumentException("ContractCondition - netCalorificValue is not set");
                    } else {
                        unitService.getById(
                            input.netCalorificValueBaseUnitId().orElseThrow(() -> new IllegalArgumentException("ContractCondition - netCalorificValueBaseUnitId is not set"))
                        );
                    }
                }

                input.conversionFactor().orElseThrow(() -> new IllegalArgumentException("ContractCondition - conversionFactor is not set"));
            });
        }
    }

    //Subgroup: Gas
    private static void validateContractConditionParametersCarbonEmission(final ICreateEnergyContractConditionInput input) {
        // Applies the carbon-emission flag's gross-or-net choice, but unlike the energy-equivalent
        // helper it asks for no base unit id or conversion factor.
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

    //Subgroup: Gas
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

    //Subgroup: Gas
    public static void validate(
            final ICreateEnergyContractConditionInput input,
            final EnergyContractReferenceUnitService unitService
    ) {
        // A CO2 price without an emission factor is rejected before any calorific rule, so it is
        // the error reported when several rules fail.
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }

        // This first pass checks the energy-equivalent rules only if that flag is set.
        validateContractConditionParametersEnergyEquivalent(input, false, unitService);
        //If one is present then both have to be present
        if (input.shouldUseGrossCalorificValueForCarbonEmission().isPresent()) {
            // The carbon-emission flag forces the strict pass, so setting it also demands the
            // energy-equivalent flag, its calorific value, base unit id and conversion factor. For
            // example, carbon flag false with the energy flag absent throws
            // "UseGrossCalorificValueForEnergyEquivalent is not set" here.
            validateContractConditionParametersEnergyEquivalent(input, true, unitService);
        }
        // Runs last, so with the energy flag true and the carbon flag false both gross and net
        // calorific values end up required.
        validateContractConditionParametersCarbonEmission(input);
    }

    //Subgroup: Gas
    public static void validate(
            final IUpdateEnergyContractConditionInput input,
            final EnergyContractReferenceUnitService unitService
    ) {
        if (input.carbonDioxidePricePerTon().isPresent() && input.carbonDioxideEmissionFactor().isEmpty()) {
            throw new IllegalArgumentException("ContractCondition - CarbonDioxideEmissionFactor is not set");
        }

        // The update path uses the same three steps, the same order and the same unit service.
        validateContractConditionParametersEnergyEquivalent(input, false, unitService);
        //If one is present then both have to be present
        if (input.shouldUseGrossCalorificValueForCarbonEmission().isPresent()) {
            validateContractConditionParametersEnergyEquivalent(input, true, unitService);
        }
        validateContractConditionParametersCarbonEmission(input);
    }
}
