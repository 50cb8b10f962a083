/*
 * Exercises energy contracts over GraphQL: creating, reading, updating and deleting contracts with
 * their conditions, tariffs, fees and taxes, and checking the refusals for invalid input, limits,
 * licence and permission. The createContract and createCondition helpers build fixtures through
 * admin() and return ids, which later documents splice into their text. Two fixed time period ids
 * back the day and night tariffs, and the tests read them back by their names. A further test
 * reads historical measurement values for a seeded device, in aggregated form, over a fixed window
 * and over a relative one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;

/**
 * Runs against the full application on a random port, with every request except the permission
 * test going through the support class's admin() tester.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EnergyContractJobsTest extends GraphQlTestSupport {

    /**
     * Time period ids for the tariffs; read back through a condition, this one reports the name
     * "Day tariff" and the next one "Night tariff".
     */
    private static final String DAY_TARIFF = "8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e02";
    private static final String NIGHT_TARIFF = "8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e01";

    /**
     * Only the name varies, passed as a GraphQL variable; color, currency, medium and reference
     * unit are fixed and valid, and the new contract's id is returned.
     */
    private String createContract(final String name) {
        return admin().document("mutation($name: String!) { createEnergyContract(input: {name: $name, color: \"#1e90ff\", currency: \"EUR\","
                + " mediumId: \"ActiveEnergyConsumed\", defaultPriceReferenceUnitId: \"Energy:kWh\"}) { energyContract { id } } }")
                .variable("name", name).execute().path("createEnergyContract.energyContract.id").entity(String.class).get();
    }

    /**
     * Each condition gets two tariffs, Day and Night, on the two time periods, a monthly fee and a
     * percentage tax, so read-back counts can be predicted per condition.
     */
    private String createCondition(final String contractId, final String effectiveFrom) {
        return admin().document("mutation { createEnergyContractCondition(input: {energyContractId: \"" + contractId + "\", effectiveFrom: \""
                + effectiveFrom + "\", carbonDioxideEmissionFactor: 0.4, tariffs: [{name: \"Day\", price: 0.3, timePeriodId: \"" + DAY_TARIFF
                + "\"}, {name: \"Night\", price: 0.2, timePeriodId: \"" + NIGHT_TARIFF + "\"}], fees: [{name: \"Base\", price: 10,"
                + " referencePeriod: MONTH}], taxes: [{name: \"VAT\", price: 19, taxReferencePeriod: PERCENTAGE}]}) { energyContractCondition { id } } }")
                .execute().path("createEnergyContractCondition.energyContractCondition.id").entity(String.class).get();
    }

    /**
     * Passes only if exactly one error comes back and its message equals the given text in full.
     */
    private static void refused(final GraphQlTester.Response response, final String message) {
        response.errors().satisfy(errors -> assertThat(errors).singleElement().satisfies(e -> assertThat(e.getMessage()).isEqualTo(message)));
    }

    @Test
    void createsReadsUpdatesAndDeletesAContractWithTwoConditions() {
        final String id = createContract("Power");
        // Two conditions a year apart, since effectiveFrom must differ between conditions of one
        // contract.
        final List<String> conditions = List.of(createCondition(id, "2025-01-01T00:00:00"), createCondition(id, "2026-01-01T00:00:00"));

        // Tariff names are flattened across both conditions, so each condition's Day and Night
        // time periods appear in turn, four entries in all.
        admin().document("{ energyContract(id: \"" + id + "\") { name medium { id } conditions { effectiveFrom priceReferenceUnit { symbol }"
                + " tariffs { name timePeriod { name } } fees { name } taxes { name } } } }").execute()
                .path("energyContract.medium.id").entity(String.class).isEqualTo("ActiveEnergyConsumed")
                .path("energyContract.conditions[*].tariffs[*].timePeriod.name").entityList(String.class)
                .containsExactly("Day tariff", "Night tariff", "Day tariff", "Night tariff")
                .path("energyContract.conditions[*].fees[*].name").entityList(String.class).containsExactly("Base", "Base")
                .path("energyContract.conditions[*].taxes[*].name").entityList(String.class).containsExactly("VAT", "VAT")
                .path("energyContract.conditions[0].priceReferenceUnit.symbol").entity(String.class).isEqualTo("kWh");
        // Moving the second condition onto the first one's effectiveFrom is refused as a
        // duplicate.
        refused(admin().document("mutation { updateEnergyContractCondition(input: {id: \"" + conditions.get(1)
                + "\", patch: {effectiveFrom: \"2025-01-01T00:00:00\"}}) { energyContractCondition { id } } }").execute(),
                "A condition with the same effectiveFrom already exists.");
        // Kept as text so the same tariff query can be sent before and after the refused update.
        final String tariffs = "{ energyContract(id: \"" + id + "\") { conditions { tariffs { id name timePeriod { name } } } } }";
        final String night = admin().document(tariffs).execute()
                .path("energyContract.conditions[0].tariffs[?(@.name == 'Night')].id").entityList(String.class).get().get(0);
        // Pointing the Night tariff at the time period the Day tariff already uses is refused; the
        // query below confirms both tariffs keep their periods.
        refused(admin().document("mutation { updateEnergyContractConditionTariff(input: {id: \"" + night + "\", patch: {timePeriodId: \"" + DAY_TARIFF
                + "\"}}) { energyContractConditionTariff { id } } }").execute(), "");
        admin().document(tariffs).execute().path("energyContract.conditions[0].tariffs[*].timePeriod.name").entityList(String.class)
                .containsExactly("Day tariff", "Night tariff");
        // Keeping the Night tariff on its own time period while changing the price goes through.
        admin().document("mutation { updateEnergyContractConditionTariff(input: {id: \"" + night + "\", patch: {timePeriodId: \"" + NIGHT_TARIFF
                + "\", price: 0.25}}) { energyContractConditionTariff { price } } }").execute()
                .path("updateEnergyContractConditionTariff.energyContractConditionTariff.price").entity(Double.class).isEqualTo(0.25);
        // Resending the condition's own effectiveFrom is accepted, so the duplicate check does not
        // count the condition being patched.
        admin().document("mutation { updateEnergyContractCondition(input: {id: \"" + conditions.get(1) + "\", patch: {effectiveFrom:"
                + " \"2026-01-01T00:00:00\", contractPartnerName: \"Utility\"}}) { energyContractCondition { contractPartnerName } } }").execute()
                .path("updateEnergyContractCondition.energyContractCondition.contractPartnerName").entity(String.class).isEqualTo("Utility");
        admin().document("mutation { updateEnergyContract(input: {id: \"" + id + "\", patch: {name: \"Electricity\"}}) { energyContract { name } } }")
                .execute().path("updateEnergyContract.energyContract.name").entity(String.class).isEqualTo("Electricity");
        // "blue" is a color name, not a hex code, so creation stops at the color check.
        refused(admin().document("mutation { createEnergyContract(input: {name: \"X\", color: \"blue\", currency: \"EUR\", mediumId: \"Water\","
                + " defaultPriceReferenceUnitId: \"Volume:m^3\"}) { energyContract { id } } }").execute(), "The string 'blue' is not a valid HEX color.");

        // The delete payload returns the contracts that remain, which must no longer include this
        // one.
        final List<String> left = admin().document("mutation { deleteEnergyContract(input: {id: \"" + id + "\"}) { energyContracts { id } } }")
                .execute().path("deleteEnergyContract.energyContracts[*].id").entityList(String.class).get();
        assertThat(left).doesNotContain(id);
        // Deleting the contract also removes both of its conditions.
        admin().document("{ energyContractConditions { id } }").execute().path("energyContractConditions[*].id").entityList(String.class)
                .doesNotContain(conditions.toArray(String[]::new));
    }

    @Test
    void refusesAnInvalidConditionAndAnEleventhTariffAndUpsertsFeesAndTaxes() {
        final String id = createContract("Limits");
        // A CO2 price given without an emission factor is refused.
        refused(admin().document("mutation { createEnergyContractCondition(input: {energyContractId: \"" + id + "\", effectiveFrom:"
                + " \"2025-01-01T00:00:00\", carbonDioxidePricePerTon: 80}) { energyContractCondition { id } } }").execute(),
                "ContractCondition - CarbonDioxideEmissionFactor is not set");
        final String condition = createCondition(id, "2025-01-01T00:00:00");
        // The fixture condition already has two tariffs, so eight more, T3 to T10, bring it to
        // ten; errors().verify() fails the test on any error.
        for (int i = 3; i <= 10; i++) {
            admin().document("mutation { createEnergyContractConditionTariff(input: {energyContractConditionId: \"" + condition
                    + "\", name: \"T" + i + "\", price: 0.1}) { energyContractConditionTariff { id } } }").execute().errors().verify();
        }
        // The eleventh tariff is refused at the limit of ten.
        refused(admin().document("mutation { createEnergyContractConditionTariff(input: {energyContractConditionId: \"" + condition
                + "\", name: \"T11\", price: 0.1}) { energyContractConditionTariff { id } } }").execute(),
                "Reached maximum assignable amount of tariffs (10) for this condition.");

        // Without an id the upsert creates a fee and returns its id.
        final String fee = admin().document("mutation { upsertEnergyContractConditionFee(input: {payload: {energyContractConditionId: \"" + condition
                + "\", name: \"Meter\", price: 5, referencePeriod: YEAR}}) { energyContractConditionFee { id } } }").execute()
                .path("upsertEnergyContractConditionFee.energyContractConditionFee.id").entity(String.class).get();
        // With the id the upsert updates that fee; only the price is sent, and it comes back as
        // 6.0.
        admin().document("mutation { upsertEnergyContractConditionFee(input: {id: \"" + fee + "\", payload: {energyContractConditionId: \"" + condition
                + "\", price: 6}}) { energyContractConditionFee { name price } } }").execute()
                .path("upsertEnergyContractConditionFee.energyContractConditionFee.price").entity(Double.class).isEqualTo(6.0);
        final String tax = admin().document("mutation { upsertEnergyContractConditionTax(input: {payload: {energyContractConditionId: \"" + condition
                + "\", name: \"Energy tax\", price: 0.02, taxReferencePeriod: PER_UNIT}}) { energyContractConditionTax { id } } }").execute()
                .path("upsertEnergyContractConditionTax.energyContractConditionTax.id").entity(String.class).get();
        // The delete payload lists the taxes still present, which no longer include "Energy tax".
        admin().document("mutation { deleteEnergyContractConditionTax(input: {id: \"" + tax + "\"}) { energyContractConditionTaxes { name } } }")
                .execute().path("deleteEnergyContractConditionTax.energyContractConditionTaxes[*].name").entityList(String.class)
                .doesNotContain("Energy tax");
    }

    @Test
    void listsTheReferenceUnits() {
        admin().document("{ energyContractReferenceUnits { id } }").execute().path("energyContractReferenceUnits[*].id").entityList(String.class)
                .contains("Energy:kWh", "Volume:m^3", "Mass:t");
    }

    @Test
    void refusesDeviceAssignmentsForTheLicence() {
        final String id = createContract("Assigned");
        // The current licence refuses assigning Main/1 to a contract.
        refused(admin().document("mutation { createEnergyContractDeviceAssignment(input: {energyContractId: \"" + id + "\", deviceId: \"Main/1\"})"
                + " { energyContractDeviceAssignment { id } } }").execute(),
                "License 'Optional.empty' does not allow contract assignment of device with id 'Main/1'.");
        // After the refusal no energy contract device assignment exists at all.
        admin().document("{ energyContractDeviceAssignments { id } }").execute().path("energyContractDeviceAssignments").entityList(Object.class)
                .hasSize(0);
    }

    @Test
    void aggregatesHistoricalValuesOfTheLastHourFromRecordedReadings() {
        // The window ends at the last full hour, so it holds whole 15-minute periods.
        final Instant end = Instant.now().truncatedTo(ChronoUnit.HOURS);
        // One hour at FIFTEEN_MINUTES gives 60 / 15 = 4 aggregated values per criterion.
        final String time = "timeConfig: {fixedTimeConfig: {timeIntervalStart: \"" + end.minus(1, ChronoUnit.HOURS) + "\", timeIntervalEnd: \""
                + end + "\"}}, aggregationConfig: {isAggregated: true, aggregationTimePeriod: FIFTEEN_MINUTES}";
        // Power and consumed energy are read together; four values each makes eight weights, all
        // 1.0, and every value must be positive.
        admin().document("{ historicalMeasurementValueResults(input: {criteria: [{deviceId: \"Main/1\", valueId: \"PowerActive\", typeId: \"SUM13\","
                + " measuringType: AVG, " + time + "}, {deviceId: \"Main/1\", valueId: \"ActiveEnergyConsumed\", typeId: \"SUM13\", measuringType:"
                + " ENERGY_CONSUMPTION, " + time + "}]}) { valueUnit aggregation { function timePeriod } valuesCount values { value weight } } }")
                .execute()
                .path("historicalMeasurementValueResults[*].valueUnit").entityList(String.class).containsExactly("W", "Wh")
                .path("historicalMeasurementValueResults[*].valuesCount").entityList(Integer.class).containsExactly(4, 4)
                .path("historicalMeasurementValueResults[0].aggregation.function").entity(String.class).isEqualTo("ARITH_MEAN")
                .path("historicalMeasurementValueResults[*].values[*].weight").entityList(Double.class)
                .satisfies(weights -> assertThat(weights).hasSize(8).containsOnly(1.0))
                .path("historicalMeasurementValueResults[*].values[*].value").entityList(Double.class)
                .satisfies(values -> assertThat(values).allSatisfy(v -> assertThat(v).isPositive()));

        // With aggregation on and no period given, LAST_7_DAYS is aggregated by DAY into seven MAX
        // values.
        admin().document("{ historicalMeasurementValueResult(input: {criterion: {deviceId: \"Main/1\", valueId: \"Voltage\", typeId: \"L1\","
                + " measuringType: MAX, timeConfig: {relativeTimeConfig: {relativeTimePeriod: LAST_7_DAYS}}, aggregationConfig: {isAggregated: true}}})"
                + " { aggregation { function timePeriod } valuesCount } }").execute()
                .path("historicalMeasurementValueResult.aggregation.function").entity(String.class).isEqualTo("MAX")
                .path("historicalMeasurementValueResult.aggregation.timePeriod").entity(String.class).isEqualTo("DAY")
                .path("historicalMeasurementValueResult.valuesCount").entity(Integer.class).isEqualTo(7);
        // Asking for ENERGY_COST needs the device assigned to a contract for the value's medium,
        // which Main/1 is not.
        refused(admin().document("{ historicalMeasurementValueResult(input: {criterion: {deviceId: \"Main/1\", valueId: \"ActiveEnergyConsumed\","
                + " typeId: \"SUM13\", measuringType: ENERGY_COST, " + time + "}}) { valueUnit } }").execute(),
                "The device 'Main/1' is not assigned to a contract of the values 'ActiveEnergyConsumed' medium.");
    }

    @Test
    void refusesThePlainUser() {
        // The plain user is refused both reading contracts and creating one.
        refused(graphQl("user", "user").document("{ energyContracts { id } }").execute(), "Permission denied.");
        refused(graphQl("user", "user").document("mutation { createEnergyContract(input: {name: \"X\", color: \"#1e90ff\", currency: \"EUR\","
                + " mediumId: \"Water\", defaultPriceReferenceUnitId: \"Volume:m^3\"}) { energyContract { id } } }").execute(), "Permission denied.");
    }
}
