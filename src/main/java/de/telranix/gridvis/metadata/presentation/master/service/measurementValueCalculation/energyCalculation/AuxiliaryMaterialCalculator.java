/*
 * Calculator for auxiliary materials, mapped by the provider to water, fluids and lubricants,
 * which rejects every energy-based calculation by throwing CustomIllegalStateException. The
 * inherited tons method and the energy-price branch of calculateEnergyCost therefore fail too.
 * calculateEnergyCost still works when the value and price units share a type.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

public class AuxiliaryMaterialCalculator extends AEnergyCalculator {

    @Override
    public Double calculateCarbonDioxideEmissionKg(final Double energyValue,
                                                   final PersistedEnergyContractReferenceUnit measuringUnit,
                                                   final EnergyContractConditionWrapper contractConditionWrapper)
    {
        throw new CustomIllegalStateException("AuxiliaryMaterial does not support carbon emission calculation");
    }

    @Override
    public Double calculateEnergyEquivalentWh(final Double energyValue,
                                              final PersistedEnergyContractReferenceUnit measuringUnit,
                                              final EnergyContractConditionWrapper contractConditionWrapper)
    {

        // calculateEnergyCost reaches this only when the price unit is energy-based and the value
        // unit's type differs from it.
        throw new CustomIllegalStateException("AuxiliaryMaterial does not support energy equivalent calculation");
    }

    @Override
    public Double calculateCarbonDioxideEmissionCost(final Double energyValue,
                                                     final PersistedEnergyContractReferenceUnit measuringUnit,
                                                     final EnergyContractConditionWrapper contractConditionWrapper)
    {
        throw new CustomIllegalStateException("AuxiliaryMaterial does not support carbon emission cost calculation");
    }
}
