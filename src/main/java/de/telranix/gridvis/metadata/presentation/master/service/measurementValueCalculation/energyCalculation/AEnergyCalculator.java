/*
 * Shared base for the per-medium calculators: it turns a measured quantity and the parameters of
 * an energy contract condition into an energy equivalent, a CO2 mass, a CO2 cost and an energy
 * cost. Subclasses supply the three abstract calculations. This class supplies package-private
 * getters that unwrap the wrapper's Optional parameters, throwing a precondition-failed exception
 * that names the missing field and the contract id. It also supplies the concrete tons and
 * energy-cost methods, which call back into the subclass. Calorific values are scaled to the
 * measuring unit through a reference-unit service that the constructor resolves once and every
 * later call shares.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;
import org.openide.util.Pair;

/**
 * Abstrakte Klasse zum Berechnen von energieabhaengigen Groessen.
 * Unterklassen decken Energiemedien ab und implementieren die Berechnungen der Methoden
 * this#calculateCarbonDioxideEmissionKg, this#calculateEnergyEquivalentWh und this#calculateCarbonDioxideEmissionCost
 */
public abstract class AEnergyCalculator {
    /**
     * Error code for every missing contract-condition parameter. Each getter below attaches it
     * together with a details map whose "not set" entry lists the missing field and whose
     * "contractId" entry names the parent contract.
     */
    private static final ErrorCode ENERGY_CONTRACT_PARAMETERS_NOT_SET = new ErrorCode("energy-contract", "parameters-not-set", 412);
    /**
     * Used only by calculateEnergyCost, when the price unit neither shares the value unit's type
     * nor is energy-based.
     */
    private static final ErrorCode ENERGY_CALCULATION_PARAMETER_CONFLICT =
        new ErrorCode("energy-calculation", "parameter-conflict", 412);

    /**
     * Resolved once in the constructor and used by both calorific-value getters to look up units
     * and conversion factors.
     */
    private final EnergyContractReferenceUnitService unitService;


    /**
     * Every subclass runs this constructor, so creating any calculator performs the service
     * lookup, even one whose methods never touch the unit service, such as the auxiliary-material
     * calculator.
     */
    public AEnergyCalculator()
    {
        IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        unitService = serverLookup.getDefault().lookup(EnergyContractReferenceUnitService.class);
    }

    /**
     * Returns the gross calorific value scaled to the measuring unit: the stored gross value
     * multiplied by what calcConversionFactor(measuringUnit, parameterUnit) returns for the
     * contract's configured gross base unit. Example: a factor of 0.001 and a stored value of
     * 10000 yield 10.
     */
    Double getGrossCalorificValue(final EnergyContractConditionWrapper contractConditionWrapper,
                                  final PersistedEnergyContractReferenceUnit measuringUnit)
    {
        // Checked first: without a base unit id there is no unit to convert from, so neither the
        // unit lookup nor the value check runs.
        String grossCalorificValueUnit =
            contractConditionWrapper.getGrossCalorificValueBaseUnitId()
                                    .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                             "EnergyContractCondition grossCalorificValueBaseUnitId not set",
                                                                                             Map.of("not set",
                                                                                                    List.of("grossCalorificValueBaseUnitId"),
                                                                                                    "contractId",
                                                                                                    contractConditionWrapper.getEnergyContractId())));

        // An id that is set but unknown to the unit service counts as a bad argument rather than a
        // missing parameter, hence the different exception type and the generic error code
        // carrying the offending id.
        PersistedEnergyContractReferenceUnit parameterUnit =
            unitService.getById(grossCalorificValueUnit)
                                 .orElseThrow(() -> new CustomIllegalArgumentException(ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                                                                                       String.format("Could not get grossCalorificValueBaseUnit for id '%s'.",
                                                                                                     grossCalorificValueUnit),
                                                                                       "grossCalorificValueBaseUnit",
                                                                                       grossCalorificValueUnit));

        double unitConversionFactor = unitService.calcConversionFactor(measuringUnit, parameterUnit);
        // The conversion factor is already computed at this point, so a missing gross value is
        // reported only after the base unit id has resolved successfully.
        return unitConversionFactor * contractConditionWrapper.getGrossCalorificValue()
                                                              .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                                       "EnergyContractCondition grossCalorificValue not set",
                                                                                                                       Map.of("not set",
                                                                                                                              List.of("grossCalorificValue"),
                                                                                                                              "contractId",
                                                                                                                              contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Mirror of getGrossCalorificValue for the net calorific value, reading its own base unit id
     * and value fields. The same check order and error shapes apply.
     */
    Double getNetCalorificValue(final EnergyContractConditionWrapper contractConditionWrapper,
                                final PersistedEnergyContractReferenceUnit measuringUnit)
    {
        String netCalorificValueUnit =
            contractConditionWrapper.getNetCalorificValueBaseUnitId()
                                    .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                             "EnergyContractCondition netCalorificValueBaseUnitId not set",
                                                                                             Map.of("not set",
                                                                                                    List.of("netCalorificValueBaseUnitId"),
                                                                                                    "contractId",
                                                                                                    contractConditionWrapper.getEnergyContractId())));

        PersistedEnergyContractReferenceUnit parameterUnit =
            unitService.getById(netCalorificValueUnit)
                                 .orElseThrow(() -> new CustomIllegalArgumentException(ErrorCode.GENERIC_ILLEGAL_ARGUMENT,
                                                                                       String.format("Could not get netCalorificValueBaseUnit for id '%s'.",
                                                                                                     netCalorificValueUnit),
                                                                                       "netCalorificValueBaseUnit",
                                                                                       netCalorificValueUnit));

        double unitConversionFactor = unitService.calcConversionFactor(measuringUnit, parameterUnit);
        // Example: if calcConversionFactor returns 2 and the stored net value is 5, the method
        // returns 10.
        return unitConversionFactor * contractConditionWrapper.getNetCalorificValue()
                                                              .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                                       "EnergyContractCondition netCalorificValue not set",
                                                                                                                       Map.of("not set",
                                                                                                                              List.of("netCalorificValue"),
                                                                                                                              "contractId",
                                                                                                                              contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Plain unwrapping getter with no unit conversion, so the factor is used exactly as stored and
     * multiplied by whatever energy figure the subclass computes.
     */
    Double getCarbonDioxideEmissionFactor(final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return contractConditionWrapper.getCarbonDioxideEmissionFactor()
                                       .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                "EnergyContractCondition carbonDioxideEmissionFactor not set",
                                                                                                Map.of("not set",
                                                                                                       List.of("carbonDioxideEmissionFactor"),
                                                                                                       "contractId",
                                                                                                       contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Unwraps the CO2 price, which the cost methods multiply by tons, not kilograms.
     */
    Double getCarbonDioxidePricePerTon(final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return contractConditionWrapper.getCarbonDioxidePricePerTon()
                                       .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                "EnergyContractCondition carbonDioxidePricePerTon not set",
                                                                                                Map.of("not set",
                                                                                                       List.of("carbonDioxidePricePerTon"),
                                                                                                       "contractId",
                                                                                                       contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Unwraps the condition's conversion factor with the same missing-parameter error. It adds no
     * unit handling of its own.
     */
    Double getConversionFactor(final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return contractConditionWrapper.getConversionFactor()
                                       .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                "EnergyContractCondition conversionFactor not set",
                                                                                                Map.of("not set",
                                                                                                       List.of("conversionFactor"),
                                                                                                       "contractId",
                                                                                                       contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Required flag choosing gross over net calorific value for emissions. An unset flag throws
     * instead of defaulting to either value, and callers unbox the result directly in their if
     * statements.
     */
    Boolean useGrossCalorificValueForCarbonEmission(final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return contractConditionWrapper.shouldUseGrossCalorificValueForCarbonEmission()
                                       .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                "EnergyContractCondition useGrossCalorificValueForCarbonEmission not set",
                                                                                                Map.of("not set",
                                                                                                       List.of("useGrossCalorificValueForCarbonEmission"),
                                                                                                       "contractId",
                                                                                                       contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Same rule for the energy-equivalent flag, which is read independently of the emission flag.
     */
    Boolean useGrossCalorificValueForEnergyEquivalent(final EnergyContractConditionWrapper contractConditionWrapper)
    {
        return contractConditionWrapper.shouldUseGrossCalorificValueForEnergyEquivalent()
                                       .orElseThrow(() -> new CustomPreconditionFailedException(ENERGY_CONTRACT_PARAMETERS_NOT_SET,
                                                                                                "EnergyContractCondition useGrossCalorificValueForEnergyEquivalent not set",
                                                                                                Map.of("not set",
                                                                                                       List.of("useGrossCalorificValueForEnergyEquivalent"),
                                                                                                       "contractId",
                                                                                                       contractConditionWrapper.getEnergyContractId())));
    }

    /**
     * Diese Methode berechnet den CO2-Ausstoss in Tonnen, der entsteht, um die gegebene Energietraeger-Menge zu erzeugen.
     *
     * @param energyValue        die Energietraeger-Messwerte (z.B. 1000m3 Erdgas), fuer die CO2-Ausstoss angegeben werden soll.
     * @param contractConditionWrapper Energievertrag Modell.
     * @return Tonnen CO2.
     */
    public Double calculateCarbonDioxideEmissionTons(final Double energyValue,
                                                     final PersistedEnergyContractReferenceUnit measuringUnit,
                                                     final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Converts the subclass's kilogram figure to tons, e.g. 2500 kg becomes 2.5. Any exception
        // the subclass throws, as the auxiliary-material calculator always does, passes straight
        // through.
        return calculateCarbonDioxideEmissionKg(energyValue, measuringUnit, contractConditionWrapper) / 1000.0;
    }

    /**
     * Diese Methode berechnet den CO2-Ausstoss in KG, der entsteht, um die gegebene Energietraeger-Menge zu erzeugen.
     *
     * @param energyValue        die Energietraeger-Messwerte (z.B. 1000m3 Erdgas), fuer die CO2-Ausstoss angegeben werden soll.
     * @param contractConditionWrapper Energievertrag Modell.
     * @return KG CO2.
     */
    public abstract Double calculateCarbonDioxideEmissionKg(final Double energyValue,
                                                            final PersistedEnergyContractReferenceUnit measuringUnit,
                                                            final EnergyContractConditionWrapper contractConditionWrapper);

    /**
     * Diese Methode berechnet das Energie-Aequivalent in Wh der gegebenen Energietraeger-Menge.
     *
     * @param energyValue        die Energietraeger-Messwerte (z.B. 1000m3 Erdgas), fuer die das Energie-Aequivalent berechnet werden soll.
     * @param contractConditionWrapper Energievertrag Modell.
     * @return Energie-Aequivalent in Wh.
     */
    public abstract Double calculateEnergyEquivalentWh(final Double energyValue,
                                                       final PersistedEnergyContractReferenceUnit measuringUnit,
                                                       final EnergyContractConditionWrapper contractConditionWrapper);

    /** Diese Methode berechnet die durch den CO2-Ausstoss in Tonnen aufgebrachten Kosten in Geld, zB alle emissionen resultierend aus 1.000kWh.
     * Der Preis pro Tonne CO2 ergibt sich aus der Energievertragsbedingung.
     *
     * @param energyValue die Energietraeger-Messwerte (z.B. 1000m3 Erdgas), fuer die CO2-Ausstoss angegeben werden soll.
     * @param contractConditionWrapper Energievertrag Modell.
     * @return CO2-Ausstoss Kosten in der Waehrung des Preis-Modells des Energievertrages.
     */
    public abstract Double calculateCarbonDioxideEmissionCost(final Double energyValue,
                                                              final PersistedEnergyContractReferenceUnit measuringUnit,
                                                              final EnergyContractConditionWrapper contractConditionWrapper);

    /**
     * Berechnet den Preis fuer Energie, umgerechnet ins Preis-Modell des aktuellen Preis-Modells.
     *
     * @param energyValueWithUnit          Aggregationswert des Energieauslesewerts mit dem Auslesewert des Energietraegers
     * @param priceWithReferenceBaseUnit   Aktueller Preis fuer den Energie-Auslesewert, mit der Preis-Einheit als
     *                                     Referenz-Einheit der gleichen Basis des Energietraegers des Energie-Auslesewerts.
     * @param measuringUnit                Einheit der Messwerte, die fuer die Umrechnung in das Energie-Aequivalent
     *                                     verwendet wird, wenn der Preis auf Energie bezogen ist.
     * @param contractConditionWrapper              Energievertrag Modell.
     * @return Energiepreis fuer den aggregierten Auslesewert in der Preis-Modell Einheit des Energievertrags.
     */
    public Double calculateEnergyCost(final Pair<Double, PersistedEnergyContractReferenceUnit> energyValueWithUnit,
                                      final Pair<Double, PersistedEnergyContractReferenceUnit> priceWithReferenceBaseUnit,
                                      final PersistedEnergyContractReferenceUnit measuringUnit,
                                      final EnergyContractConditionWrapper contractConditionWrapper)
    {
        // Price and value units share a type id, so both sides are rescaled by their SI base
        // factors and no calorific data is needed. Example: a value of 2 in a unit with factor
        // 1000 and a price of 0.3 in a unit with factor 1000 give 2 × 1000 × 0.3 / 1000 = 0.6.
        if (priceWithReferenceBaseUnit.second().getTypeId().equals(energyValueWithUnit.second().getTypeId())) {
            return energyValueWithUnit.first() * energyValueWithUnit.second().getSiBaseUnitFactor() * priceWithReferenceBaseUnit.first()
                / priceWithReferenceBaseUnit.second().getSiBaseUnitFactor();
        } else if (priceWithReferenceBaseUnit.second().getTypeId().equals("Energy")) {
            // Energy-based price for a value of another unit type: the subclass converts the value
            // to Wh using measuringUnit rather than the value's own unit, then the price is
            // rescaled by its SI factor. Example: 5000 Wh at a price of 0.2 with factor 1000 gives
            // 5000 × 0.2 / 1000 = 1.0.
            return calculateEnergyEquivalentWh(energyValueWithUnit.first(), measuringUnit, contractConditionWrapper)
                * priceWithReferenceBaseUnit.first() / priceWithReferenceBaseUnit.second().getSiBaseUnitFactor();
        } else {
            // Any other combination of unit types cannot be related, so the call fails with the
            // parameter-conflict code and both units in the details map.
            throw new CustomPreconditionFailedException(ENERGY_CALCULATION_PARAMETER_CONFLICT,
                                                         String.format("cannot calculate energy cost - measurement unit '%s' cannot be converted to price unit '%s'.",
                                                                 energyValueWithUnit.second(), priceWithReferenceBaseUnit.second()),
                                                         Map.of("from", energyValueWithUnit.second(), "to", priceWithReferenceBaseUnit.second()));
        }
    }
}
