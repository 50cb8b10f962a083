/*
 * Calculator for fuels, solid fuels, hydrogen and heating oil, which turns the measured quantity
 * into energy by multiplying it by a calorific value from the contract. Two separate contract
 * flags choose gross or net calorific value, one for the energy equivalent and one for CO2
 * emissions, so the two results may rest on different calorific values. The cost comes from the
 * emission figure, converted to tons and multiplied by the price per ton.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

public class FuelsHydrogenAndHeatingOilEnergyCalculator extends AEnergyCalculator {

    /**
     * Example: 100 units, a conversion factor of 1 and a net calorific value of 10 give 1000.
     */
    private Double calculateEnergyEquivalentWhNetCalorific(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
                                                           final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return energyValue * getNetCalorificValue(contractConditionWrapper, measuringUnit);
    }

    private Double calculateEnergyEquivalentWhGrossCalorific(final Double energyValue,
                                                             final PersistedEnergyContractReferenceUnit measuringUnit,
                                                             final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return energyValue * getGrossCalorificValue(contractConditionWrapper, measuringUnit);
    }

    @Override
    public Double calculateEnergyEquivalentWh(final Double energyValue,
                                              final PersistedEnergyContractReferenceUnit measuringUnit,
                                              final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // The flag must be set; an unset flag throws before any calorific value is read.
        if (useGrossCalorificValueForEnergyEquivalent(contractConditionWrapper)) {
            return calculateEnergyEquivalentWhGrossCalorific(energyValue, measuringUnit, contractConditionWrapper);
        } else {
            return calculateEnergyEquivalentWhNetCalorific(energyValue, measuringUnit, contractConditionWrapper);
        }
    }

    @Override
    public Double calculateCarbonDioxideEmissionKg(final Double energyValue,
                                                   final PersistedEnergyContractReferenceUnit measuringUnit,
                                                   final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Reads the emission flag, not the energy flag, so the choice made in
        // calculateEnergyEquivalentWh has no effect here. Example: 1000 Wh from the net value and
        // an emission factor of 0.2 give 200 kg.
        if (useGrossCalorificValueForCarbonEmission(contractConditionWrapper)) {
            return calculateEnergyEquivalentWhGrossCalorific(energyValue, measuringUnit, contractConditionWrapper)
                * getCarbonDioxideEmissionFactor(contractConditionWrapper);
        } else {
            return calculateEnergyEquivalentWhNetCalorific(energyValue, measuringUnit, contractConditionWrapper)
                * getCarbonDioxideEmissionFactor(contractConditionWrapper);
        }
    }

    @Override
    public Double calculateCarbonDioxideEmissionCost(final Double energyValue,
                                                     final PersistedEnergyContractReferenceUnit measuringUnit,
                                                     final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // The gross-or-net choice for emissions also governs the cost, since the kilogram figure
        // feeds calculateCarbonDioxideEmissionTons.
        return calculateCarbonDioxideEmissionTons(energyValue, measuringUnit, contractConditionWrapper)
            * getCarbonDioxidePricePerTon(contractConditionWrapper);
    }



}
