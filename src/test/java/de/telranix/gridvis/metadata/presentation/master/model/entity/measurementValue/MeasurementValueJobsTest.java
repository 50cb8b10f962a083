package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/** The measurement value jobs on the seeded devices Main/1 (UMG 604-PRO) and Main/3 (Aartesys gateway). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MeasurementValueJobsTest extends GraphQlTestSupport {

    @Test
    void listsValueTypesOfADeviceFilteredByKind() {
        admin().document("{ device(id: \"Main/1\") { measurementValueTypes(filter: {isConsumptionValueIs: true, typeIdIs: \"SUM13\"}) { id isConsumptionValue } "
                + "supportedMeasurementValueTypes(filter: {valueIdIs: \"Current\"}) { id unit } } }").execute()
                .path("device.measurementValueTypes[*].id").entityList(String.class)
                .contains("ActiveEnergyConsumed/SUM13", "Water_m3/SUM13").doesNotContain("Current/SUM13", "NaturalGas_m3/SUM13")
                .path("device.supportedMeasurementValueTypes[*].id").entityList(String.class)
                .containsExactly("Current/L1", "Current/L2", "Current/L3", "Current/L4", "Current/SUM13");
        admin().document("{ measurementValueTypes(filter: {typeIdIs: \"L1L3\", isSupportedByDevices: {deviceIds: [\"Main/1\", \"Main/3\"], "
                + "combineOperation: INTERSECTION}}) { id } }").execute()
                .path("measurementValueTypes[*].id").entityList(String.class).containsExactly("Voltage/L1L3");
    }

    @Test
    void readsAValueTypeByIdAndRefusesAnUnknownOne() {
        admin().document("{ measurementValueType(id: \"Voltage/L2\") { valueId typeId unit displayNameTypeLong } }").execute()
                .path("measurementValueType.unit").entity(String.class).isEqualTo("V")
                .path("measurementValueType.displayNameTypeLong").entity(String.class).isEqualTo("Phase L2");
        admin().document("{ measurementValueType(id: \"Voltage\") { id } }").execute()
                .errors().satisfy(errors -> assertThat(errors).hasSize(1))
                .path("measurementValueType").valueIsNull();
    }

    @Test
    void readsTheTypeTreeAndMediums() {
        admin().document("{ measurementValueTypeTreeNode(id: \"Voltage\") { displayName children { id measurementValueTypes(filter: {typeIdIs: \"L1\"}) { id } } } }")
                .execute()
                .path("measurementValueTypeTreeNode.children[*].id").entityList(String.class).containsExactly("Voltage/Frequency", "Voltage/Voltage")
                .path("measurementValueTypeTreeNode.children[1].measurementValueTypes[*].id").entityList(String.class).containsExactly("Voltage/L1");
        admin().document("{ mediums { id groupId valueTypes { id } } }").execute()
                .path("mediums[?(@.id == 'ActiveEnergyConsumed')].valueTypes[*].id").entityList(String.class).contains("ActiveEnergyConsumed/SUM13");
    }

    @Test
    void answersDescriptionsWithTheCodesNotImplementedError() {
        admin().document("{ device(id: \"Main/1\") { measurementValueDescriptions { id } } }").execute()
                .errors().satisfy(errors -> assertThat(errors).hasSize(1))
                .path("device.measurementValueDescriptions").valueIsNull();
    }

    @Test
    void listsTimePointsAndTheTimeSyncTimePointOfADevice() {
        admin().document("{ projects(filter: {nameIs: \"Main\"}) { timePoints(filter: {tagIs: TIME_SYNC}) { name isActive } } }").execute()
                .path("projects[0].timePoints[*].name").entityList(String.class).containsExactly("Daily time sync");
        admin().document("mutation { updateAutoTimeSyncPlan(input: {deviceId: \"Main/1\", timePlanId: \"8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e12\"}) { deviceId } }")
                .execute();
        admin().document("{ device(id: \"Main/1\") { autoTimeSyncTimePoint { name } autoReadingTimePoint { name } } }").execute()
                .path("device.autoTimeSyncTimePoint.name").entity(String.class).isEqualTo("Daily time sync")
                .path("device.autoReadingTimePoint").valueIsNull();
    }

    @Test
    void listsKeyPerformanceIndicatorsWithTheirOperands() {
        admin().document("{ projects(filter: {nameIs: \"Main\"}) { keyPerformanceIndicators { id formula resolvedFormula "
                        + "operandsConfigurations { operand configuration { deviceId valueId typeId unit } } } } }").execute()
                .path("projects[0].keyPerformanceIndicators[*].id").entityList(String.class).containsExactly("Main/5")
                .path("projects[0].keyPerformanceIndicators[0].formula").entity(String.class).isEqualTo("A / B")
                .path("projects[0].keyPerformanceIndicators[0].operandsConfigurations[*].configuration.unit").entityList(String.class)
                .containsExactly("W", "VA");
    }

    @Test
    void answersTheDeprecatedSelectionQueriesForTheDevices() {
        admin().document("{ deviceForMeasurementSelection(id: \"Main/1\") { name measurementValueDescriptions(id: \"Voltage/L1\") { timebases { timebase } } "
                        + "measurementValueTypes(id: \"Voltage/L1\") { unit } measurementTreeNodes(valueKind: EnergyValues) { id } } }").execute()
                .path("deviceForMeasurementSelection[0].name").entity(String.class).isEqualTo("Hall")
                .path("deviceForMeasurementSelection[0].measurementValueDescriptions[0].timebases[*].timebase").entityList(Integer.class).containsExactly(900)
                .path("deviceForMeasurementSelection[0].measurementValueTypes[0].unit").entity(String.class).isEqualTo("V")
                .path("deviceForMeasurementSelection[0].measurementTreeNodes[*].id").entityList(String.class).containsExactly("Auxiliary materials", "Energy");
        admin().document("{ devicesForMeasurementSelection(projectDevIds: [\"Main/1\", \"Main/3\"]) { id measurementTreeNodes { id "
                        + "measurementTreeNodes(id: \"Current/Current\") { measurementValueTypes { id } } } } }").execute()
                .path("devicesForMeasurementSelection.id").entity(String.class).isEqualTo("Main/1_Main/3")
                .path("devicesForMeasurementSelection.measurementTreeNodes[?(@.id == 'Current')].measurementTreeNodes[0].measurementValueTypes[*].id")
                .entityList(String.class).contains("Current/L1", "Current/SUM13");
        admin().document("{ MeasurementTreeNode(id: \"EnergyValues\") { id measurementTreeNodes { id } } }").execute()
                .path("MeasurementTreeNode[0].id").entity(String.class).isEqualTo("EnergyValues")
                .path("MeasurementTreeNode[0].measurementTreeNodes[*].id").entityList(String.class).contains("Energy").doesNotContain("Voltage");
    }
}
