/*
 * Bundles one energy contract condition with its tariffs, medium subgroup id and price unit, so
 * the calculators can take them as a single argument. Most getters forward directly to the
 * condition and keep its Optional results. AEnergyCalculator decides which absent values are
 * errors. Nothing is copied or validated here: the stored references are exactly those passed to
 * the constructor.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;

import java.util.List;
import java.util.Optional;

/**
 * Class that holds the energy contract condition, its tariffs, the medium subgroup and the price unit in order to calculate
 * the required values.
 **/
public class EnergyContractConditionWrapper {
    /**
     * Source for every parameter getter below; if it is null, each of those getters throws a
     * NullPointerException when called.
     */
    private final IPersistedEnergyContractCondition energyContractCondition;
    private final PersistedEnergyContractReferenceUnit priceUnit;
    private final List<IPersistedEnergyContractConditionTariff> tariffs;
    private final String mediumSubGroupId;

    /**
     * Parameter order (condition, tariffs, subgroup, price unit) differs from the field order, so
     * callers must pass the tariffs second and the price unit last.
     */
    public EnergyContractConditionWrapper(
        final IPersistedEnergyContractCondition energyContractCondition,
        final List<IPersistedEnergyContractConditionTariff> tariffs,
        final String mediumSubGroupId,
        final PersistedEnergyContractReferenceUnit priceUnit)
    {
        this.energyContractCondition = energyContractCondition;
        this.tariffs = tariffs;
        this.mediumSubGroupId = mediumSubGroupId;
        this.priceUnit = priceUnit;
    }

    public IPersistedEnergyContractCondition getEnergyContractCondition()
    {
        return energyContractCondition;
    }

    /**
     * Id of the condition itself. It differs from getEnergyContractId, which names the parent
     * contract and is the id the calculators put into their error details.
     */
    public String getContractConditionId()
    {
        return energyContractCondition.id();
    }

    public String getMediumSubGroupId()
    {
        return mediumSubGroupId;
    }

    public PersistedEnergyContractReferenceUnit getPriceUnit()
    {
        return priceUnit;
    }

    public Optional<Double> getCarbonDioxideEmissionFactor()
    {
        return energyContractCondition.carbonDioxideEmissionFactor();
    }

    public Optional<Double> getCarbonDioxidePricePerTon()
    {
        return energyContractCondition.carbonDioxidePricePerTon();
    }

    public String getEnergyContractId()
    {
        return energyContractCondition.energyContractId();
    }

    public Optional<String> getNetCalorificValueBaseUnitId()
    {
        return energyContractCondition.netCalorificValueBaseUnitId();
    }

    public Optional<Double> getNetCalorificValue()
    {
        return energyContractCondition.netCalorificValue();
    }

    public Optional<String> getGrossCalorificValueBaseUnitId()
    {
        return energyContractCondition.grossCalorificValueBaseUnitId();
    }

    public Optional<Double> getGrossCalorificValue()
    {
        return energyContractCondition.grossCalorificValue();
    }

    public Optional<Double> getConversionFactor()
    {
        return energyContractCondition.conversionFactor();
    }

    /**
     * Empty when the flag is unset. The base class turns an empty result into a precondition
     * failure rather than assuming net or gross.
     */
    public Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission()
    {
        return energyContractCondition.shouldUseGrossCalorificValueForCarbonEmission();
    }

    public Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent()
    {
        return energyContractCondition.shouldUseGrossCalorificValueForEnergyEquivalent();
    }

    public Optional<Double> getFixedRateTariffPrice()
    {
        return energyContractCondition.fixedRateTariffPrice();
    }

    /**
     * Returns the list held since construction, not a copy, so a change made through it is seen by
     * every holder of this wrapper.
     */
    public List<IPersistedEnergyContractConditionTariff> getTariffs()
    {
        return tariffs;
    }
}
