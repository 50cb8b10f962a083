/*
 * Checks a contract condition input before it is created or updated, in two families: energy and
 * energy-source conditions, and auxiliary-material conditions. For the first family, a verify
 * method resolves any given calorific base unit ids through the unit service, then hands the input
 * to the validator picked by the medium subgroup id. For the second family, it rejects the input
 * if any energy-only field is set. Failure is reported only by throwing, so a verify call that
 * returns normally means the input passed. The create and update paths run the same rules, each on
 * its own input interface.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.validation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.ICreateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;

public class EnergyContractConditionValidator {

    //This is for all energy and energy source contracts
    public static void verifyEnergyOrEnergySourceCreateContractCondition(
        final ICreateEnergyContractConditionInput input,
        final String mediumSubGroupId,
        final EnergyContractReferenceUnitService unitService
    ) {

        // Runs first for every subgroup, so an unknown base unit id fails with the coded
        // CustomIllegalArgumentException before any subgroup rule can throw a plain
        // IllegalArgumentException.
        validateCreateFields(input, unitService);

        //Validate differently depending on the subgroup
        switch (mediumSubGroupId) {
            // Matching is exact and case-sensitive, and a null id makes the switch throw
            // NullPointerException. A subgroup id not listed here, such as "gas" in lower case,
            // matches no case, and then only the unit id checks above have run.
            case "Electricity", "Heat", "Cooling" -> EnergyOrEnergyEquivalentContractConditionValidator.validate(input);
            // Only Gas also receives the unit service, because its rules demand base unit ids
            // themselves.
            case "Gas"                            -> GasContractConditionValidator.validate(input, unitService);
            case "Fuels", "Solidfuels", "Hydrogen", "Heatingoil" -> FuelsHydrogenAndHeatingOilContractConditionValidator.validate(input);
        }
    }

    //For all auxiliary material contracts
    public static void verifyAuxiliaryMaterialCreateContractCondition(
        final ICreateEnergyContractConditionInput input
    ) {

        // Each check throws at the first field it finds present, so this order decides which name
        // the error reports. For example, with conversionFactor empty but both
        // carbonDioxideEmissionFactor and netCalorificValue set, the message names
        // carbonDioxideEmissionFactor.
        input.conversionFactor().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("conversionFactor"));

        input.carbonDioxideEmissionFactor().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("carbonDioxideEmissionFactor"));
        input.carbonDioxidePricePerTon().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("carbonDioxidePricePerTon"));

        input.netCalorificValueBaseUnitId().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("netCalorificValueBaseUnitI"));
        input.netCalorificValue().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("netCalorificValue"));

        input.grossCalorificValueBaseUnitId().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("grossCalorificValueBaseUnitI"));
        input.grossCalorificValue().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("grossCalorificValue"));

    }

    //This is for all energy and energy source contracts
    public static void verifyEnergyOrEnergySourceUpdateContractCondition(
        final IUpdateEnergyContractConditionInput input,
        final String mediumSubGroupId,
        final EnergyContractReferenceUnitService unitService
    ) {

        // Same order as the create path: unit ids are resolved before the subgroup rules run.
        validateUpdateFields(input, unitService);

        //Validate differently depending on the subgroup
        switch (mediumSubGroupId) {
            case "Electricity", "Heat", "Cooling" -> EnergyOrEnergyEquivalentContractConditionValidator.validate(input);
            case "Gas"                            -> GasContractConditionValidator.validate(input, unitService);
            case "Fuels", "Solidfuels", "Hydrogen", "Heatingoil" -> FuelsHydrogenAndHeatingOilContractConditionValidator.validate(input);
        }
    }

    //For all auxiliary material contracts
    public static void verifyAuxiliaryMaterialUpdateContractCondition(
        final IUpdateEnergyContractConditionInput input
    ) {

        // Same rejection list and order as the create variant; an update input with none of these
        // fields set passes without any lookup.
        input.conversionFactor().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("conversionFactor"));

        input.carbonDioxideEmissionFactor().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("carbonDioxideEmissionFactor"));
        input.carbonDioxidePricePerTon().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("carbonDioxidePricePerTon"));

        input.netCalorificValueBaseUnitId().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("netCalorificValueBaseUnitI"));
        input.netCalorificValue().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("netCalorificValue"));

        input.grossCalorificValueBaseUnitId().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("grossCalorificValueBaseUnitI"));
        input.grossCalorificValue().ifPresent(it -> throwAuxiliaryContractConditionMustNotHaveParameter("grossCalorificValue"));

    }

    private static void throwAuxiliaryContractConditionMustNotHaveParameter(final String parameterName) {
        // Builds the coded exception with a message and the "parameter" key paired with the field
        // name. It never returns normally, so the ifPresent lambdas above end the verify call at
        // the first hit.
        throw new CustomIllegalArgumentException(
            ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
            String.format("Auxiliary contract condition must not have %s value", parameterName),
            "parameter", parameterName
        );
    }


    /**
     * Resolves each calorific base unit id that is present; an absent id is skipped, so this never
     * makes a unit mandatory. The looked-up unit is not kept, and only an empty lookup matters: it
     * throws with the id in both the message and the detail pair.
     */
    public static void validateCreateFields(
        final ICreateEnergyContractConditionInput input,
        final EnergyContractReferenceUnitService unitService
    ) {
        input.netCalorificValueBaseUnitId().ifPresent(it -> unitService.getById(it).orElseThrow(() ->
            new CustomIllegalArgumentException(
                ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                String.format("Could not get netCalorificValueBaseUnit for id '%s'.", it),
                "netCalorificValueBaseUnit",
                it
            )
        ));
        // Net is checked before gross, so when both ids are unknown the error names the net one.
        input.grossCalorificValueBaseUnitId().ifPresent(it -> unitService.getById(it).orElseThrow(() ->
            new CustomIllegalArgumentException(
                ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                String.format("Could not get grossCalorificValueBaseUnit for id '%s'.", it),
                "grossCalorificValueBaseUnit",
                it
            )
        ));
    }

    /**
     * Same lookups and order as validateCreateFields, for the update input.
     */
    public static void validateUpdateFields(
        final IUpdateEnergyContractConditionInput input,
        final EnergyContractReferenceUnitService unitService
    ){
        input.netCalorificValueBaseUnitId().ifPresent(it -> unitService.getById(it).orElseThrow(() ->
            new CustomIllegalArgumentException(
                ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                String.format("Could not get netCalorificValueBaseUnit for id '%s'.", it),
                "netCalorificValueBaseUnit",
                it
            )
        ));
        input.grossCalorificValueBaseUnitId().ifPresent(it -> unitService.getById(it).orElseThrow(() ->
            new CustomIllegalArgumentException(
                ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                String.format("Could not get grossCalorificValueBaseUnit for id '%s'.", it),
                "grossCalorificValueBaseUnit",
                it
            )
        ));
    }
}
