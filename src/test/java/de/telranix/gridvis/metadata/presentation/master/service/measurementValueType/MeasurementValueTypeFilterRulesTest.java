/*
 * Tests what MeasurementValueTypeFilterService returns for given MeasurementValueTypeFilterInput
 * conditions, mostly by reducing the result to "<value>/<type>" id strings through the ids helper.
 * Conditions set on one builder are expected to hold together, and a caller's own value set can
 * replace the service's values as input. The values the service returns are also fed to
 * TreeNodeOfIValues to check the tree's node ids and leaves.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.DevicesContextData;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.EMeasurementValueTypeFilterCombineOperation;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.MeasurementValueTypeFilterInput;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.MeasurementValueTypeFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValues;
import de.telranix.pasw.device.core.value.api.tag.IDeviceTag;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The filter input's rules on the values of the seeded devices, and the value tree built from them. */
class MeasurementValueTypeFilterRulesTest {

    private final MeasurementValueTypeFilterService service = new MeasurementValueTypeFilterService();

    private Set<String> ids(final MeasurementValueTypeFilterInput filter) {
        // Optional.empty() lets the service use its own values. toSet merges values that share an
        // id, for example the same value and type from two devices, so each id is seen once.
        return service.getFilteredSet(Optional.empty(), filter).stream().map(MeasurementValueTypeIdHelper::getValueTypeId)
                .collect(java.util.stream.Collectors.toSet());
    }

    @Test
    void eachFilterNarrowsTheOneBefore() {
        // Both conditions apply together, and containsExactly fails if any id besides Voltage/L1
        // comes back.
        assertThat(ids(MeasurementValueTypeFilterInput.builder().valueIdIs("Voltage").typeIdIs("L1").build())).containsExactly("Voltage/L1");
        assertThat(ids(MeasurementValueTypeFilterInput.builder().idIsIn(Set.of("Current/L2", "Voltage/L3")).isConsumptionValueIs(false).build()))
                .containsExactlyInAnyOrder("Current/L2", "Voltage/L3");
        // Current/L2 is named outright but fails isConsumptionValueIs(true), so it must be
        // dropped: one failed condition removes a value.
        assertThat(ids(MeasurementValueTypeFilterInput.builder().idIs("Current/L2").isConsumptionValueIs(true).build())).isEmpty();
        // An open check: ActiveEnergyConsumed/SUM13 must be present, Current/SUM13 fails the
        // consumption rule, and NaturalGas_m3/SUM13 must not appear at all.
        assertThat(ids(MeasurementValueTypeFilterInput.builder().typeIdIs("SUM13").isConsumptionValueIs(true).build()))
                .contains("ActiveEnergyConsumed/SUM13").doesNotContain("Current/SUM13", "NaturalGas_m3/SUM13");
    }

    @Test
    void valuesOfOneDeviceKeepItsTagAndDevicesCombineByIdAndType() {
        final var union = DevicesContextData.builder().deviceIds(Set.of("Main/1", "Main/3"))
                .setCombineOperation(EMeasurementValueTypeFilterCombineOperation.UNION).build();
        assertThat(ids(MeasurementValueTypeFilterInput.builder().isSupportedByDevices(union).valueIdIs("Current").build()))
                .containsExactlyInAnyOrder("Current/L1", "Current/L2", "Current/L3", "Current/L4", "Current/SUM13");
        // Set.copyOf throws on a null element and drops duplicates, leaving the values of device
        // Main/1 alone.
        final Set<IValue> ofOneDevice = Set.copyOf(new MeasurementValueTypeFromDeviceService().getAllForDevice("Main/1"));
        final Set<IValue> deviceValues = service.getFilteredSet(Optional.of(ofOneDevice), MeasurementValueTypeFilterInput.builder().idIs("Voltage/L2").build());
        // singleElement fails unless exactly one value matched, and the lookup then proves that
        // the returned value still carries its device tag.
        assertThat(deviceValues).singleElement().satisfies(value -> assertThat(value.lookup(IDeviceTag.class)).isPresent());
    }

    @Test
    void theTreeGroupsValuesByFolderAndValue() {
        final Set<IValue> values = service.getFilteredSet(Optional.empty(), MeasurementValueTypeFilterInput.builder().typeIdIs("L1").build());
        final TreeNodeOfIValues root = TreeNodeOfIValues.fromIValues(values, "UNION");
        // Expected node ids take the form "<folder>/<value id>", so Voltage under its folder is
        // "Voltage/Voltage". orElseThrow fails the test if no node at any depth matches.
        final TreeNodeOfIValues voltage = root.findChildNodeRecursively(node -> node.getId().equals("Voltage/Voltage")).orElseThrow();
        // With only L1 values as input, this value node holds exactly one leaf.
        assertThat(voltage.getLeaves()).extracting(MeasurementValueTypeIdHelper::getValueTypeId).containsExactly("Voltage/L1");
        assertThat(root.findChildNodeRecursively(node -> node.getId().equals("Energy")).orElseThrow().getChildNodes())
                .extracting(TreeNodeOfIValues::getId).contains("Energy/ActiveEnergy", "Energy/ActiveEnergyConsumed");
    }
}
