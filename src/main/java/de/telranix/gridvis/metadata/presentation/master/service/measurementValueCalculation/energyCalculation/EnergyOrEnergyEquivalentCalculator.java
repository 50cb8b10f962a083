/*
 * Calculator for media already measured as energy, mapped by the provider to electricity, heat and
 * cooling. The measured value is taken directly as the energy equivalent, and the emissions and
 * their cost follow from the contract's emission factor and CO2 price.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

public class EnergyOrEnergyEquivalentCalculator extends AEnergyCalculator {

    @Override
    public Double calculateEnergyEquivalentWh(final Double energyValue,
                                              final PersistedEnergyContractReferenceUnit measuringUnit,
                                              final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Ignores measuringUnit and the contract, so this medium needs no calorific parameters or
        // unit conversion.
        return energyValue;
    }

    @Override
    public Double calculateCarbonDioxideEmissionKg(final Double energyValue,
                                                   final PersistedEnergyContractReferenceUnit measuringUnit,
                                                   final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Example: 1000 Wh with an emission factor of 0.4 gives 400 kg.
        return calculateEnergyEquivalentWh(energyValue, measuringUnit, contractConditionWrapper)
            * getCarbonDioxideEmissionFactor(contractConditionWrapper);
    }

    @Override
    public Double calculateCarbonDioxideEmissionCost(final Double energyValue,
                                                     final PersistedEnergyContractReferenceUnit measuringUnit,
                                                     final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Continuing the example: 400 kg is 0.4 t, which at a price of 80 per ton costs 32.
        return calculateCarbonDioxideEmissionTons(energyValue, measuringUnit, contractConditionWrapper)
            * getCarbonDioxidePricePerTon(contractConditionWrapper);
    }


}
