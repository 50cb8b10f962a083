/*
 * Converts a gas reading into an energy equivalent in Wh, a CO2 emission and a CO2 cost, using the
 * contract conditions in the wrapper. The energy value is multiplied by a calorific value and a
 * conversion factor. The calorific value is net or gross, chosen by a contract flag. Energy and
 * emission read separate flags, so one reading may use gross for energy and net for emissions. The
 * emission factor and the per-ton price are then applied on top of that Wh figure.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

public class GasEnergyCalculator extends AEnergyCalculator {

    /**
     * Net-calorific path: reading × net calorific value for the measuring unit × conversion
     * factor. A null energyValue throws a NullPointerException when it is unboxed.
     */
    private Double calculateEnergyEquivalentWhNetCalorific(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
            final EnergyContractConditionWrapper contractConditionWrapper) {
        // Example: 100 × 10 × 0.95 = 950 Wh.
        return energyValue * getNetCalorificValue(contractConditionWrapper, measuringUnit) * getConversionFactor(contractConditionWrapper);
    }

    /**
     * Same product as the net path, but with the gross calorific value in place of the net one.
     */
    private Double calculateEnergyEquivalentWhGrossCalorific(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
            final EnergyContractConditionWrapper contractConditionWrapper) {
        return energyValue * getGrossCalorificValue(contractConditionWrapper, measuringUnit) * getConversionFactor(contractConditionWrapper);
    }

    /**
     * The unit is passed to the calorific lookup, so the same reading in another unit gives a
     * different factor.
     */
    @Override
    public Double calculateEnergyEquivalentWh(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
            final EnergyContractConditionWrapper contractConditionWrapper) {

        // gas supports switching between net and gross calorific value
        if (useGrossCalorificValueForEnergyEquivalent(contractConditionWrapper)) {
            return calculateEnergyEquivalentWhGrossCalorific(energyValue, measuringUnit, contractConditionWrapper);
        } else {
            return calculateEnergyEquivalentWhNetCalorific(energyValue, measuringUnit, contractConditionWrapper);
        }
    }

    /**
     * The result is the chosen Wh equivalent times the emission factor, e.g. 950 Wh × 0.2 = 190.
     */
    @Override
    public Double calculateCarbonDioxideEmissionKg(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
            final EnergyContractConditionWrapper contractConditionWrapper) {

        // gas supports switching between net and gross calorific value
        if (useGrossCalorificValueForCarbonEmission(contractConditionWrapper)) {
            // This branch reads the carbon-specific flag, independent of the flag used for the
            // energy equivalent.
            return calculateEnergyEquivalentWhGrossCalorific(energyValue, measuringUnit, contractConditionWrapper)
                    * getCarbonDioxideEmissionFactor(contractConditionWrapper);
        } else {
            return calculateEnergyEquivalentWhNetCalorific(energyValue, measuringUnit, contractConditionWrapper)
                    * getCarbonDioxideEmissionFactor(contractConditionWrapper);
        }
    }

    /**
     * The cost is the inherited tons figure times the per-ton price, so the net/gross choice
     * depends on how that tons method is computed.
     */
    @Override
    public Double calculateCarbonDioxideEmissionCost(final Double energyValue, final PersistedEnergyContractReferenceUnit measuringUnit,
            final EnergyContractConditionWrapper contractConditionWrapper) {
        return calculateCarbonDioxideEmissionTons(energyValue, measuringUnit, contractConditionWrapper)
                * getCarbonDioxidePricePerTon(contractConditionWrapper);
    }

}
