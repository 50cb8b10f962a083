/*
 * Tests the cost-center GraphQL API end to end against the application started on a random port.
 * The first test sends raw JSON through the plain web client to check that a missing or wrong
 * basic-auth login gets HTTP 401. The second runs a full create, filter, order, update and delete
 * cycle as admin. The third checks the error replies for a malformed colour and an unknown id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CostCenterJobsTest extends GraphQlTestSupport {

    /**
     * A hand-written JSON request body, so the credential test can post it through the bare client
     * and choose each time whether an Authorization header is sent.
     */
    private static final String QUERY = "{\"query\":\"{ costCenters { id } }\"}";

    @Test
    void refusesCallsWithoutOrWithWrongCredentials() {
        // The first call carries no Authorization header at all. The second sends the right user
        // with a wrong password. Both must be stopped with 401 before any GraphQL error payload is
        // produced.
        client().post().contentType(MediaType.APPLICATION_JSON).bodyValue(QUERY).exchange().expectStatus().isUnauthorized();
        client().post().contentType(MediaType.APPLICATION_JSON).headers(h -> h.setBasicAuth("admin", "wrong"))
                .bodyValue(QUERY).exchange().expectStatus().isUnauthorized();
    }

    /**
     * Creates a cost center as admin and returns the id taken from the payload. Label and colour
     * go in as variables, and a null colour, as for "Office", is expected to be accepted.
     */
    private String create(final String label, final String color) {
        return admin().document("mutation($label: String!, $color: String) { createCostCenter(input: {label: $label, color: $color}) { costCenter { id } } }")
                .variable("label", label).variable("color", color)
                .execute().path("createCostCenter.costCenter.id").entity(String.class).get();
    }

    @Test
    void createsListsFiltersUpdatesAndDeletesCostCenters() {
        final String first = create("Production", "#00ff00");
        final String second = create("Office", null);

        // Only "Production" starts with "Prod", so the list must hold exactly the first id.
        admin().document("{ costCenters(filter: {labelStartsWith: \"Prod\"}) { id label color } }").execute()
                .path("costCenters[*].id").entityList(String.class).containsExactly(first);
        // The idIsIn filter limits the result to these two records, so LABEL_ASC must give
        // "Office" before "Production" whatever other rows exist.
        admin().document("{ costCenters(orderBy: [LABEL_ASC], filter: {idIsIn: [\"" + first + "\", \"" + second + "\"]}) { label } }").execute()
                .path("costCenters[*].label").entityList(String.class).containsExactly("Office", "Production");

        // The patch replaces both label and colour. The short hex form "#abc" is accepted here,
        // while "red" is refused in the next test.
        admin().document("mutation { updateCostCenter(input: {id: \"" + second + "\", patch: {label: \"Back office\", color: \"#abc\"}}) { costCenter { label color } } }")
                .execute().path("updateCostCenter.costCenter.label").entity(String.class).isEqualTo("Back office")
                .path("updateCostCenter.costCenter.color").entity(String.class).isEqualTo("#abc");

        // The delete payload returns the cost centers that remain. Only membership is checked,
        // because rows from other tests may also be present.
        final List<String> left = admin().document("mutation { deleteCostCenter(input: {id: \"" + first + "\"}) { costCenters { id } } }")
                .execute().path("deleteCostCenter.costCenters[*].id").entityList(String.class).get();
        assertThat(left).contains(second).doesNotContain(first);
    }

    @Test
    void refusesBadColourAndUnknownId() {
        // A non-hex colour gives one error with this exact text, with the value wrapped in braces.
        admin().document("mutation { createCostCenter(input: {label: \"Broken\", color: \"red\"}) { costCenter { id } } }").execute()
                .errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("{red} is not a valid color")));
        // Only __typename is selected, because just the error matters here. The single error's
        // path must be the mutation field name.
        admin().document("mutation { deleteCostCenter(input: {id: \"unknown\"}) { __typename } }").execute()
                .errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getPath()).isEqualTo("deleteCostCenter")));
    }
}
