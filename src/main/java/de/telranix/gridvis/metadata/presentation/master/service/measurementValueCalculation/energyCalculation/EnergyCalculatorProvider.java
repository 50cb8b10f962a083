/*
 * Maps medium subgroup ids to the calculator that handles them and hands one out on request. The
 * constructor builds one instance of each of the four calculators and registers it under one or
 * more ids. Ids in the same group therefore share one object and the unit service it looked up.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;

import java.util.HashMap;
import java.util.Map;

public class EnergyCalculatorProvider {

    /**
     * Keys are matched exactly and case-sensitively. The map is filled only in the constructor.
     */
    private Map<String, AEnergyCalculator> calculatorForMediumSubgroup = new HashMap<>();

    public EnergyCalculatorProvider()
    {
        var energyOrEnergyEquivalentCalculator = new EnergyOrEnergyEquivalentCalculator();
        var gasEnergyCalculator = new GasEnergyCalculator();
        var fuelsHydrogenAndHeatingOilEnergyCalculator = new FuelsHydrogenAndHeatingOilEnergyCalculator();
        var auxiliaryMaterialCalculator = new AuxiliaryMaterialCalculator();

        // Energy and energy equivalent
        calculatorForMediumSubgroup.put("Electricity", energyOrEnergyEquivalentCalculator);
        calculatorForMediumSubgroup.put("Heat", energyOrEnergyEquivalentCalculator);
        calculatorForMediumSubgroup.put("Cooling", energyOrEnergyEquivalentCalculator);

        // Gas
        calculatorForMediumSubgroup.put("Gas", gasEnergyCalculator);

        // Fuels, hydrogen and heating oil
        calculatorForMediumSubgroup.put("Fuels", fuelsHydrogenAndHeatingOilEnergyCalculator);
        calculatorForMediumSubgroup.put("Solidfuels", fuelsHydrogenAndHeatingOilEnergyCalculator);
        calculatorForMediumSubgroup.put("Hydrogen", fuelsHydrogenAndHeatingOilEnergyCalculator);
        calculatorForMediumSubgroup.put("Heatingoil", fuelsHydrogenAndHeatingOilEnergyCalculator);

        // Auxiliary material
        calculatorForMediumSubgroup.put("Water", auxiliaryMaterialCalculator);
        calculatorForMediumSubgroup.put("Fluids", auxiliaryMaterialCalculator);
        calculatorForMediumSubgroup.put("Lubricants", auxiliaryMaterialCalculator);

    }

    /**
     * Fails with CustomIllegalStateException for any id without a mapping, including null, which
     * HashMap reports as absent. For example, "Gas" returns the gas calculator while "gas" throws.
     */
    public AEnergyCalculator getByMediumSubGroup(final String mediumSubGroupId)
    {
        if (!calculatorForMediumSubgroup.containsKey(mediumSubGroupId)) {
            throw new CustomIllegalStateException(String.format("Cannot get energy calculator dor mediumSubGroup '%s'.", mediumSubGroupId));
        }

        return calculatorForMediumSubgroup.get(mediumSubGroupId);
    }
}
