/*
 * Checks the energy calculators on one gas condition whose numbers make results easy to trace:
 * calorific values of 10 (net) and 11 (gross) per litre, conversion factor 0.5, CO2 factor 0.2 and
 * a CO2 price of 50 per ton. GasEnergyCalculator turns a volume into Wh through the chosen
 * calorific value, EnergyOrEnergyEquivalentCalculator prices energy directly, and
 * EnergyCalculatorProvider picks one by medium sub-group. ZonedDateTimeInterval is checked for its
 * boundary rules.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.within;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.AEnergyCalculator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyCalculatorProvider;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyOrEnergyEquivalentCalculator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.GasEnergyCalculator;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractCondition.PersistedEnergyContractCondition;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.util.Pair;

class EnergyCalculationRulesTest {

    private static final PersistedEnergyContractReferenceUnit CUBIC_METRE = unit("Volume:m^3");
    private static final PersistedEnergyContractReferenceUnit KWH = unit("Energy:kWh");

    private static PersistedEnergyContractReferenceUnit unit(final String id) {
        return PersistedEnergyContractReferenceUnit.getUnitMap().get(id);
    }

    /**
     * One flag switches both the energy equivalent and the carbon emission to the gross value;
     * leaving out the conversion factor produces a condition that the gas calculator refuses.
     */
    private static EnergyContractConditionWrapper gasCondition(final boolean gross, final boolean withConversionFactor) {
        final PersistedEnergyContractCondition.Builder builder = PersistedEnergyContractCondition.builder().energyContractId("contract")
                .effectiveFrom("2024-01-01T00:00").netCalorificValue(10.0).netCalorificValueBaseUnitId("Volume:l")
                .grossCalorificValue(11.0).grossCalorificValueBaseUnitId("Volume:l").carbonDioxideEmissionFactor(0.2)
                .carbonDioxidePricePerTon(50.0).shouldUseGrossCalorificValueForEnergyEquivalent(gross)
                .shouldUseGrossCalorificValueForCarbonEmission(gross);
        if (withConversionFactor) {
            builder.conversionFactor(0.5);
        }
        return new EnergyContractConditionWrapper(builder.build(), List.of(), "Gas", KWH);
    }

    @Test
    void gasUsesTheNetOrGrossCalorificValueConvertedToTheMeasuringUnit() {
        final AEnergyCalculator gas = new GasEnergyCalculator();
        // 2 m^3 * (10 Wh/l * 1000 l/m^3) * 0.5
        assertThat(gas.calculateEnergyEquivalentWh(2.0, CUBIC_METRE, gasCondition(false, true))).isCloseTo(10_000.0, within(1e-6));
        // With the gross value: 2 * 11 * 1000 * 0.5 = 11,000 Wh.
        assertThat(gas.calculateEnergyEquivalentWh(2.0, CUBIC_METRE, gasCondition(true, true))).isCloseTo(11_000.0, within(1e-6));
        // The expected 2.0 t equals the net equivalent of 10 kWh times the factor 0.2.
        assertThat(gas.calculateCarbonDioxideEmissionTons(2.0, CUBIC_METRE, gasCondition(false, true))).isCloseTo(2.0, within(1e-9));
        // Cost is tons times the price per ton: 2.0 * 50 = 100.
        assertThat(gas.calculateCarbonDioxideEmissionCost(2.0, CUBIC_METRE, gasCondition(false, true))).isCloseTo(100.0, within(1e-9));
    }

    @Test
    void energyCostConvertsTheValueToThePriceUnit() {
        final AEnergyCalculator electricity = new EnergyOrEnergyEquivalentCalculator();
        // 3000 Wh is 3 kWh, and at 0.3 per kWh that costs 0.9; the gas case below gives 10 kWh *
        // 0.3 = 3.0.
        assertThat(electricity.calculateEnergyCost(Pair.of(3000.0, unit("Energy:Wh")), Pair.of(0.3, KWH), unit("Energy:Wh"),
                gasCondition(false, true))).isCloseTo(0.9, within(1e-9));
        // a price per kWh for gas measured in m^3 goes through the energy equivalent
        assertThat(new GasEnergyCalculator().calculateEnergyCost(Pair.of(2.0, CUBIC_METRE), Pair.of(0.3, KWH), CUBIC_METRE,
                gasCondition(false, true))).isCloseTo(3.0, within(1e-9));
        // A mass cannot be priced per cubic metre, so the unit conversion fails as a precondition
        // error.
        assertThatThrownBy(() -> electricity.calculateEnergyCost(Pair.of(2.0, unit("Mass:kg")), Pair.of(0.3, CUBIC_METRE),
                unit("Mass:kg"), gasCondition(false, true))).isInstanceOf(CustomPreconditionFailedException.class);
    }

    @Test
    void missingParametersAndUnconvertibleUnitsAreRefused() {
        // Without a conversion factor the calculation stops with an error that names the missing
        // parameter.
        assertThatThrownBy(() -> new GasEnergyCalculator().calculateEnergyEquivalentWh(2.0, CUBIC_METRE, gasCondition(false, false)))
                .isInstanceOf(CustomPreconditionFailedException.class).hasMessage("EnergyContractCondition conversionFactor not set");
        // The measured unit must convert to the calorific base unit Volume:l, and kg cannot.
        assertThatThrownBy(() -> new GasEnergyCalculator().calculateEnergyEquivalentWh(2.0, unit("Mass:kg"), gasCondition(false, true)))
                .isInstanceOf(CustomPreconditionFailedException.class).hasMessage("Cannot convert unit from 'Mass:kg' to 'Volume:l'");
    }

    @Test
    void providerKnowsTheMediumSubGroups() {
        final EnergyCalculatorProvider provider = new EnergyCalculatorProvider();
        // Gas has its own calculator, Heat uses the plain energy one, and an unknown group such as
        // Air throws.
        assertThat(provider.getByMediumSubGroup("Gas")).isInstanceOf(GasEnergyCalculator.class);
        assertThat(provider.getByMediumSubGroup("Heat")).isInstanceOf(EnergyOrEnergyEquivalentCalculator.class);
        assertThatThrownBy(() -> provider.getByMediumSubGroup("Air")).isInstanceOf(CustomIllegalStateException.class);
    }

    @Test
    void zonedDateTimeIntervalIntersectsAndHonoursItsBoundaries() {
        final ZonedDateTime start = ZonedDateTime.parse("2024-01-01T00:00Z");
        final ZonedDateTimeInterval day = new ZonedDateTimeInterval(start, start.plusDays(1));
        // A zero-length interval is rejected at construction.
        assertThatThrownBy(() -> new ZonedDateTimeInterval(start, start)).isInstanceOf(IllegalArgumentException.class);

        // The day and the interval from hour 20 to day 2 overlap from hour 20 to 24, which is 4
        // hours.
        final ZonedDateTimeInterval overlap = day.intersection(new ZonedDateTimeInterval(start.plusHours(20), start.plusDays(2))).orElseThrow();
        assertThat(overlap.getStart()).isEqualTo(start.plusHours(20));
        assertThat(overlap.getDuration()).isEqualTo(Duration.ofHours(4));
        // Intervals that only touch at the end of the day share nothing.
        assertThat(day.intersection(new ZonedDateTimeInterval(start.plusDays(1), start.plusDays(2)))).isEmpty();

        // contains excludes the start; each boundary variant includes only the named end, and the
        // last one includes both.
        assertThat(day.contains(start)).isFalse();
        assertThat(day.containsWithLowerBoundary(start)).isTrue();
        assertThat(day.containsWithLowerBoundary(start.plusDays(1))).isFalse();
        assertThat(day.containsWithUpperBoundary(start.plusDays(1))).isTrue();
        assertThat(day.containsWithLowerAndUpperBoundaries(start)).isTrue();
    }
}
