/*
 * Tests the static rules of the measurement value type helpers on values built with ValueBuilder:
 * how a "<value>/<type>" id string is split and joined, which predicates a value meets, and which
 * scaling factors it gets by default. It also checks which value names the repository's full list
 * omits.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeRepository;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeScaling;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.common.values.Energy;
import de.telranix.pasw.value.core.common.values.Type;
import de.telranix.pasw.value.core.common.values.Voltage;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import org.junit.jupiter.api.Test;
import org.openide.util.Pair;

class MeasurementValueTypeRulesTest {

    @Test
    void parsesAndJoinsValueTypeIds() {
        assertThat(MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId("Voltage/L1")).contains(Pair.of("Voltage", "L1"));
        // The id is split at its first slash only, so a type id may itself contain slashes and
        // brackets.
        assertThat(MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId("User/meter[2]/x")).contains(Pair.of("User", "meter[2]/x"));
        // With no slash, or with an empty side around it (as in the next two lines), parsing
        // yields an empty Optional rather than a pair with a blank part.
        assertThat(MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId("Voltage")).isEmpty();
        assertThat(MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId("/L1")).isEmpty();
        assertThat(MeasurementValueTypeIdHelper.parseIdToValueIdAndTypeId("Voltage/")).isEmpty();
        final IValue energy = ValueBuilder.of(Energy.ActiveEnergyConsumed).type(Type.SUM13).build();
        // Joining gives the value name, a slash and the type name.
        assertThat(MeasurementValueTypeIdHelper.getValueTypeId(energy)).isEqualTo("ActiveEnergyConsumed/SUM13");
    }

    @Test
    void classifiesValuesAndDeducesTheirScalings() {
        final IValue energy = ValueBuilder.of(Energy.ActiveEnergyConsumed).type(Type.L1).build();
        assertThat(MeasurementValueTypePredicate.IS_CONSUMPTION.test(energy)).isTrue();
        assertThat(MeasurementValueTypePredicate.IS_ASSIGNABLE_TO_ENERGY_CONTRACT.test(energy)).isTrue();
        // A consumed-energy value offers KILO as its only default scaling, while the voltage value
        // below gets every factor exactly once.
        assertThat(MeasurementValueTypeScaling.getDefaultScalings(energy)).containsExactly(EScalingFactor.KILO);
        final IValue voltage = ValueBuilder.of(Voltage.Effective).type(Type.L2).build();
        assertThat(MeasurementValueTypePredicate.IS_CONSUMPTION.test(voltage)).isFalse();
        assertThat(MeasurementValueTypeScaling.getDefaultScalings(voltage)).containsExactlyInAnyOrder(EScalingFactor.values());
    }

    @Test
    void leavesTheLicensedEnergySourcesOutOfAllValues() {
        // getName gives the value id without its type, so "Voltage" stands for all of its types.
        assertThat(new MeasurementValueTypeRepository().getAllWithDefaultTypes()).extracting(IValue::getName)
                .contains("Voltage", "WaterConsumption_m3").doesNotContain("NaturalGas_m3", "Biodiesel_l");
    }
}
