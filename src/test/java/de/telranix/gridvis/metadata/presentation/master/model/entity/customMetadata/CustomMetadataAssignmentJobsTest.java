/*
 * Tests assigning custom metadata values of four kinds (Boolean, Date, Number, String) to devices
 * through GraphQL. Operation and field names are built by pasting the kind into templates such as
 * "createCustom" + kind + "MetadataAssignment". The parameterized test runs each kind through a
 * full cycle: create, optional update, lookup, refused duplicate, refused delete of a definition
 * in use, and delete. The second test lists one assignment of every kind through the union query
 * and a device's field, then checks the errors for an unknown device, an unknown definition and a
 * wrongly formatted date on create and on update.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class CustomMetadataAssignmentJobsTest extends GraphQlTestSupport {

    /** Two of the devices that the device stand-in seeds in the main project (devices.properties). */
    public static final List<String> DEVICES = List.of("Main/1", "Main/3");

    /**
     * Always creates a new definition named "Zone". The test below calls it more than once for the
     * same kind and expects success, so repeated names are accepted.
     */
    private String definition(final String kind) {
        return admin().document("mutation { createCustom" + kind + "Metadata(input: {name: \"Zone\"}) { custom" + kind + "Metadata { id } } }")
                .execute().path("createCustom" + kind + "Metadata.custom" + kind + "Metadata.id").entity(String.class).get();
    }

    /**
     * The value is pasted in as a raw GraphQL literal. String and date values must bring their own
     * quotes, while booleans and numbers come bare.
     */
    private GraphQlTester.Response assign(final String kind, final String device, final String metadataId, final String value) {
        return admin().document("mutation { createCustom" + kind + "MetadataAssignment(input: {assigneeId: \"" + device + "\", assigneeType: DEVICE, metadataId: \""
                + metadataId + "\", value: " + value + "}) { custom" + kind + "MetadataAssignment { id } } }").execute();
    }

    /**
     * The CSV columns are kind, initial literal and update value. The empty third column of the
     * Boolean row becomes null, so booleans skip the update step.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = { "Boolean|true|", "Date|\"2024-05-01\"|2025-01-31", "Number|12.5|7.0", "String|\"north\"|south" })
    void assignsUpdatesListsAndDeletesValuesOnDevices(final String kind, final String value, final String newValue) {
        final List<String> devices = DEVICES;
        final String metadataId = definition(kind);
        final String type = "custom" + kind + "MetadataAssignment";
        final String first = assign(kind, devices.get(0), metadataId, value).path("createCustom" + kind + "MetadataAssignment." + type + ".id")
                .entity(String.class).get();
        // The second device gets the same definition without error, because uniqueness is per
        // device and definition.
        assign(kind, devices.get(1), metadataId, value).path("createCustom" + kind + "MetadataAssignment." + type + ".id").hasValue();

        if (newValue != null) {
            // A Number value goes in bare and the others are quoted here, which is why the CSV's
            // update values carry no quotes. The value read back as text must equal the CSV text,
            // for example 7.0.
            admin().document("mutation { updateCustom" + kind + "MetadataAssignment(input: {id: \"" + first + "\", patch: {value: "
                    + (kind.equals("Number") ? newValue : "\"" + newValue + "\"") + "}}) { " + type + " { value } } }").execute()
                    .path("updateCustom" + kind + "MetadataAssignment." + type + ".value").entity(String.class).isEqualTo(newValue);
        }
        // The list query is the type name plus "s". Filtering by id must return the assignment on
        // devices[0].
        admin().document("{ " + type + "s(filter: {idIs: \"" + first + "\"}) { assigneeId metadataId } }").execute()
                .path(type + "s[*].assigneeId").entityList(String.class).containsExactly(devices.get(0));

        // Assigning the same definition to the same device again must be refused.
        assign(kind, devices.get(0), metadataId, value).errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).contains("already uniquely assigned")));
        // Both assignments still reference the definition, so deleting it is refused.
        admin().document("mutation { deleteCustom" + kind + "Metadata(input: {id: \"" + metadataId + "\"}) { __typename } }").execute()
                .errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).contains("refereced by another entity")));
        // Removing the assignment itself succeeds and returns the output type name.
        admin().document("mutation { deleteCustom" + kind + "MetadataAssignment(input: {id: \"" + first + "\"}) { __typename } }").execute()
                .path("deleteCustom" + kind + "MetadataAssignment.__typename").entity(String.class).isEqualTo("DeleteCustom" + kind + "MetadataAssignmentOutput");
    }

    @Test
    void listsAssignmentsOfAllKindsOfADeviceThroughTheUnionAndRefusesUnknownReferences() {
        final List<String> devices = DEVICES;
        // Each "Kind|literal" entry is split on an escaped pipe, because split takes a regex. A
        // fresh definition of that kind is created and assigned to devices[1]. The ids are kept in
        // the order Boolean, Date, Number, String.
        final List<String> ids = Stream.of("Boolean|false", "Date|\"2024-05-01\"", "Number|1", "String|\"x\"").map(it -> it.split("\\|")).map(it -> assign(it[0],
                devices.get(1), definition(it[0]), it[1]).path("createCustom" + it[0] + "MetadataAssignment.custom" + it[0] + "MetadataAssignment.id").entity(String.class).get()).toList();

        // String.join builds the quoted id list. The union query must return the four concrete
        // type names in this order, and the device entry must list all four ids.
        admin().document("{ customMetadataAssignments(filter: {idIsIn: [\"" + String.join("\",\"", ids) + "\"]}) { __typename } devices { id customMetadataAssignments { id } } }")
                .execute().path("customMetadataAssignments[*].__typename").entityList(String.class).containsExactly("CustomBooleanMetadataAssignment",
                        "CustomDateMetadataAssignment", "CustomNumberMetadataAssignment", "CustomStringMetadataAssignment")
                .path("devices[?(@.id == '" + devices.get(1) + "')].customMetadataAssignments[*].id").entityList(String.class).contains(ids.toArray(String[]::new));

        // "Main/999" is not a known device, so an exact not-found message naming that id is
        // expected.
        assign("String", "Main/999", definition("String"), "\"x\"").errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).isEqualTo("The entity with the id 'Main/999' could not be found.")));
        // An unknown definition id gets the same not-found wording.
        assign("Number", devices.get(0), "unknown", "1").errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).isEqualTo("The entity with the id 'unknown' could not be found.")));
        // A date in the form "01.05.2024" is refused on create with a message naming the expected
        // yyyy-MM-dd pattern.
        assign("Date", devices.get(0), definition("Date"), "\"01.05.2024\"").errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).contains("yyyy-MM-dd")));
        // The same bad format is refused on update of the Date assignment created above.
        admin().document("mutation { updateCustomDateMetadataAssignment(input: {id: \"" + ids.get(1) + "\", patch: {value: \"01.05.2024\"}})"
                + " { customDateMetadataAssignment { value } } }").execute().errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).contains("yyyy-MM-dd")));
        // The refused update left the stored date at 2024-05-01.
        admin().document("{ customDateMetadataAssignments(filter: {idIs: \"" + ids.get(1) + "\"}) { value } }").execute()
                .path("customDateMetadataAssignments[*].value").entityList(String.class).containsExactly("2024-05-01");
    }
}
