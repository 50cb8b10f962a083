/*
 * Queries value types, descriptions, mediums, historical values, time points, indicators and the
 * deprecated selection queries for seeded devices, comparing each answer with fixed expected ids.
 * Value type ids read valueId/typeId, such as Voltage/L2. Every test only reads, except the time
 * sync test, which first assigns a time plan and then checks the device.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/** The measurement value jobs on the seeded devices Main/1 (UMG 604-PRO) and Main/3 (Aartesys gateway). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MeasurementValueJobsTest extends GraphQlTestSupport {

    @Test
    void listsValueTypesOfADeviceFilteredByKind() {
        // The filter keeps Main/1's consumption types with type SUM13: active energy and water
        // consumption pass, while Current/SUM13 and NaturalGas_m3/SUM13 must not appear. The
        // second field lists the supported Current types in the order L1, L2, L3, L4, SUM13.
        admin().document("{ device(id: \"Main/1\") { measurementValueTypes(filter: {isConsumptionValueIs: true, typeIdIs: \"SUM13\"}) { id isConsumptionValue } "
                + "supportedMeasurementValueTypes(filter: {valueIdIs: \"Current\"}) { id unit } } }").execute()
                .path("device.measurementValueTypes[*].id").entityList(String.class)
                .contains("ActiveEnergyConsumed/SUM13", "WaterConsumption_m3/SUM13").doesNotContain("Current/SUM13", "NaturalGas_m3/SUM13")
                .path("device.supportedMeasurementValueTypes[*].id").entityList(String.class)
                .containsExactly("Current/L1", "Current/L2", "Current/L3", "Current/L4", "Current/SUM13");
        // INTERSECTION keeps only types supported by both Main/1 and Main/3; among the L1L3 types,
        // that is Voltage/L1L3 alone.
        admin().document("{ measurementValueTypes(filter: {typeIdIs: \"L1L3\", isSupportedByDevices: {deviceIds: [\"Main/1\", \"Main/3\"], "
                + "combineOperation: INTERSECTION}}) { id } }").execute()
                .path("measurementValueTypes[*].id").entityList(String.class).containsExactly("Voltage/L1L3");
    }

    @Test
    void readsAValueTypeByIdAndRefusesAnUnknownOne() {
        admin().document("{ measurementValueType(id: \"Voltage/L2\") { valueId typeId unit displayNameTypeLong } }").execute()
                .path("measurementValueType.unit").entity(String.class).isEqualTo("V")
                .path("measurementValueType.displayNameTypeLong").entity(String.class).isEqualTo("Phase L2");
        // An id with no typeId part is refused with exactly one error, and the field itself comes
        // back null.
        admin().document("{ measurementValueType(id: \"Voltage\") { id } }").execute()
                .errors().satisfy(errors -> assertThat(errors).hasSize(1))
                .path("measurementValueType").valueIsNull();
    }

    @Test
    void readsTheTypeTreeAndMediums() {
        // Voltage has the children Voltage/Frequency and Voltage/Voltage in that order, so index 1
        // is Voltage/Voltage, whose only L1 type is Voltage/L1.
        admin().document("{ measurementValueTypeTreeNode(id: \"Voltage\") { displayName children { id measurementValueTypes(filter: {typeIdIs: \"L1\"}) { id } } } }")
                .execute()
                .path("measurementValueTypeTreeNode.children[*].id").entityList(String.class).containsExactly("Voltage/Frequency", "Voltage/Voltage")
                .path("measurementValueTypeTreeNode.children[1].measurementValueTypes[*].id").entityList(String.class).containsExactly("Voltage/L1");
        // The JSONPath filters pick mediums by id, so the order of mediums in the answer does not
        // affect these checks.
        admin().document("{ mediums { id groupId valueTypes { id } } }").execute()
                .path("mediums[?(@.id == 'ActiveEnergyConsumed')].valueTypes[*].id").entityList(String.class).contains("ActiveEnergyConsumed/SUM13")
                .path("mediums[?(@.id == 'Water')].valueTypes[*].id").entityList(String.class)
                .contains("WaterConsumption_m3/SUM13", "WaterConsumption_m3_Intvl/SUM13");
        // Two aliased fields share one request. Of Water and Gas, only Water matches the
        // AUXILIARY_MATERIAL type. Skipping one medium and taking two returns two, which requires
        // at least three mediums.
        admin().document("{ mediums(type: AUXILIARY_MATERIAL, filter: {OR: [{idIs: \"Water\"}, {idIs: \"Gas\"}]}) { id } "
                        + "paged: mediums(offset: 1, limit: 2) { id } }").execute()
                .path("mediums[*].id").entityList(String.class).containsExactly("Water")
                .path("paged").entityList(Object.class).hasSize(2);
    }

    @Test
    void listsTheDescriptionsOfADeviceAndOfAllDevices() {
        // All seven Voltage descriptions of Main/1 arrive in the order L1, L2, L3, L4, L1L3, L2L1,
        // L3L2, and each links back to Main/1.
        admin().document("{ device(id: \"Main/1\") { measurementValueDescriptions(filter: {valueIdIs: \"Voltage\"}) { id device { id } } } }").execute()
                .path("device.measurementValueDescriptions[*].id").entityList(String.class)
                .containsExactly("Voltage/L1", "Voltage/L2", "Voltage/L3", "Voltage/L4", "Voltage/L1L3", "Voltage/L2L1", "Voltage/L3L2")
                .path("device.measurementValueDescriptions[*].device.id").entityList(String.class)
                .satisfies(ids -> assertThat(ids).containsOnly("Main/1"));
        // Voltage/L1 exists on several devices; offset 1 skips the first match and limit 2 keeps
        // the next two, Main/2 and Main/3.
        admin().document("{ measurementValueDescriptions(filter: {idIs: \"Voltage/L1\"}, offset: 1, limit: 2) { deviceId } }").execute()
                .path("measurementValueDescriptions[*].deviceId").entityList(String.class).containsExactly("Main/2", "Main/3");
    }

    @Test
    void countsOnlyTheRecordsWithinTheTariffsTimePeriod() {
        // Truncating to the hour gives whole-hour bounds: at 14:37 the window runs from 15:00 the
        // previous day to 14:00, twenty-three hours.
        final Instant end = Instant.now().truncatedTo(ChronoUnit.HOURS);
        // Only records inside the period passed as timePeriodAsTariffId may count. Every interval
        // start must fall in the hours 22 to 5, read in the offset of the returned timestamp, and
        // the number of starts must lie between 28 and 32.
        admin().document("{ historicalMeasurementValueResult(input: {criterion: {deviceId: \"Main/1\", valueId: \"PowerActive\", typeId: \"SUM13\","
                        + " measuringType: AVG, timeConfig: {fixedTimeConfig: {timeIntervalStart: \"" + end.minus(23, ChronoUnit.HOURS) + "\","
                        + " timeIntervalEnd: \"" + end + "\"}, timePeriodAsTariffId: \"8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e01\"}}})"
                        + " { values { interval { start } } } }").execute()
                .path("historicalMeasurementValueResult.values[*].interval.start").entityList(String.class)
                .satisfies(starts -> assertThat(starts).hasSizeBetween(28, 32)
                        .allSatisfy(start -> assertThat(ZonedDateTime.parse(start).getHour()).isIn(22, 23, 0, 1, 2, 3, 4, 5)));
    }

    @Test
    void answersTheOtherCriteriaWhenOneHasNoTimePeriod() {
        // The second criterion has an empty timeConfig, which yields one error while the first
        // criterion still answers, so the results list PowerActive only.
        admin().document("{ historicalMeasurementValueResults(input: {criteria: ["
                        + "{deviceId: \"Main/1\", valueId: \"PowerActive\", typeId: \"SUM13\", measuringType: AVG, timeConfig: {relativeTimeConfig: {relativeTimePeriod: YESTERDAY}}}, "
                        + "{deviceId: \"Main/1\", valueId: \"Voltage\", typeId: \"L1\", measuringType: AVG, timeConfig: {}}]}) { valueId } }").execute()
                .errors().satisfy(errors -> assertThat(errors).hasSize(1))
                .path("historicalMeasurementValueResults[*].valueId").entityList(String.class).containsExactly("PowerActive");
    }

    @Test
    void listsTimePointsAndTheTimeSyncTimePointOfADevice() {
        admin().document("{ projects(filter: {nameIs: \"Main\"}) { timePoints(filter: {tagIs: TIME_SYNC}) { name isActive } } }").execute()
                .path("projects[0].timePoints[*].name").entityList(String.class).containsExactly("Daily time sync");
        // The plan must be assigned before the device query below; the answer to this mutation is
        // not checked.
        admin().document("mutation { updateAutoTimeSyncPlan(input: {deviceId: \"Main/1\", timePlanId: \"8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e12\"}) { deviceId } }")
                .execute();
        // After the assignment, the device reports the time sync point named Daily time sync,
        // while its reading time point stays null.
        admin().document("{ device(id: \"Main/1\") { autoTimeSyncTimePoint { name } autoReadingTimePoint { name } } }").execute()
                .path("device.autoTimeSyncTimePoint.name").entity(String.class).isEqualTo("Daily time sync")
                .path("device.autoReadingTimePoint").valueIsNull();
    }

    @Test
    void listsKeyPerformanceIndicatorsWithTheirOperands() {
        // The Main project has exactly one indicator, Main/5, with formula A / B, and its operands
        // resolve to the units W and VA in that order.
        admin().document("{ projects(filter: {nameIs: \"Main\"}) { keyPerformanceIndicators { id formula resolvedFormula "
                        + "operandsConfigurations { operand configuration { deviceId valueId typeId unit } } } } }").execute()
                .path("projects[0].keyPerformanceIndicators[*].id").entityList(String.class).containsExactly("Main/5")
                .path("projects[0].keyPerformanceIndicators[0].formula").entity(String.class).isEqualTo("A / B")
                .path("projects[0].keyPerformanceIndicators[0].operandsConfigurations[*].configuration.unit").entityList(String.class)
                .containsExactly("W", "VA");
    }

    @Test
    void answersTheDeprecatedSelectionQueriesForTheDevices() {
        // The deprecated device selection answers a list even for one id. For Main/1 it gives the
        // name Hall, timebase 900 for Voltage/L1, unit V, and the tree nodes Auxiliary materials
        // and Energy for the value kind EnergyValues.
        admin().document("{ deviceForMeasurementSelection(id: \"Main/1\") { name measurementValueDescriptions(id: \"Voltage/L1\") { timebases { timebase } } "
                        + "measurementValueTypes(id: \"Voltage/L1\") { unit } measurementTreeNodes(valueKind: EnergyValues) { id } } }").execute()
                .path("deviceForMeasurementSelection[0].name").entity(String.class).isEqualTo("Hall")
                .path("deviceForMeasurementSelection[0].measurementValueDescriptions[0].timebases[*].timebase").entityList(Integer.class).containsExactly(900)
                .path("deviceForMeasurementSelection[0].measurementValueTypes[0].unit").entity(String.class).isEqualTo("V")
                .path("deviceForMeasurementSelection[0].measurementTreeNodes[*].id").entityList(String.class).containsExactly("Auxiliary materials", "Energy");
        // For several devices, the answer is a single object whose id joins the device ids with an
        // underscore, here Main/1_Main/3.
        admin().document("{ devicesForMeasurementSelection(projectDevIds: [\"Main/1\", \"Main/3\"]) { id measurementTreeNodes { id "
                        + "measurementTreeNodes(id: \"Current/Current\") { measurementValueTypes { id } } } } }").execute()
                .path("devicesForMeasurementSelection.id").entity(String.class).isEqualTo("Main/1_Main/3")
                .path("devicesForMeasurementSelection.measurementTreeNodes[?(@.id == 'Current')].measurementTreeNodes[0].measurementValueTypes[*].id")
                .entityList(String.class).contains("Current/L1", "Current/SUM13");
        admin().document("{ MeasurementTreeNode(id: \"EnergyValues\") { id measurementTreeNodes { id } } }").execute()
                .path("MeasurementTreeNode[0].id").entity(String.class).isEqualTo("EnergyValues")
                .path("MeasurementTreeNode[0].measurementTreeNodes[*].id").entityList(String.class).contains("Energy").doesNotContain("Voltage");
        // Without an id, only the node AllValues is answered.
        admin().document("{ MeasurementTreeNode { id } }").execute()
                .path("MeasurementTreeNode[*].id").entityList(String.class).containsExactly("AllValues");
    }
}
