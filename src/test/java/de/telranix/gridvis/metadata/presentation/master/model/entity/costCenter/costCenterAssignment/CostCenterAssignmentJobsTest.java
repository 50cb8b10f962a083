/*
 * Tests cost-center assignments through GraphQL against the running application, using device ids
 * shared from CustomMetadataAssignmentJobsTest.DEVICES. The first test assigns two cost centers to
 * two devices, moves one assignment to the other cost center, lists them by filter and through the
 * devices field, and deletes them. The second test checks the reference rules. A cost center in
 * use cannot be deleted. A device cannot be assigned twice to the same cost center, either by a
 * create or by an update that re-points another assignment. Each refused call must leave the
 * stored assignments as they were.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.CustomMetadataAssignmentJobsTest;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CostCenterAssignmentJobsTest extends GraphQlTestSupport {

    /**
     * Creates a cost center that has only a label and returns its id. The label is pasted into the
     * document as is, so it must not contain a double quote.
     */
    private String costCenter(final String label) {
        return admin().document("mutation { createCostCenter(input: {label: \"" + label + "\"}) { costCenter { id } } }").execute()
                .path("createCostCenter.costCenter.id").entity(String.class).get();
    }

    /**
     * Wraps a mutation field selection in a mutation block and runs it as admin. It returns the
     * raw response, so the caller can check either data or errors.
     */
    private GraphQlTester.Response mutate(final String mutation) {
        return admin().document("mutation { " + mutation + " }").execute();
    }

    @Test
    void assignsReassignsListsAndRemovesCostCentersOfDevices() {
        final List<String> devices = CustomMetadataAssignmentJobsTest.DEVICES;
        final String hall = costCenter("Hall");
        final String office = costCenter("Office");
        // Assigns devices[0] to "Hall" with an explicit share of 60.
        final String first = mutate("createCostCenterAssignment(input: {assignObjectId: \"" + devices.get(0) + "\", assignObjectType: DEVICE, costCenterId: \""
                + hall + "\", percentage: 60}) { costCenterAssignment { id } }").path("createCostCenterAssignment.costCenterAssignment.id").entity(String.class).get();
        // No percentage is given here, and the reply must report 100.0. The chain checks that
        // value first and then reads the id from the same response.
        final String second = mutate("createCostCenterAssignment(input: {assignObjectId: \"" + devices.get(1) + "\", assignObjectType: DEVICE, costCenterId: \""
                + office + "\"}) { costCenterAssignment { id percentage } }").path("createCostCenterAssignment.costCenterAssignment.percentage").entity(Double.class)
                .isEqualTo(100.0).path("createCostCenterAssignment.costCenterAssignment.id").entity(String.class).get();

        // Moves the second assignment from "Office" to "Hall" and sets its share to 40. The nested
        // costCenter must resolve to the new one's label.
        mutate("updateCostCenterAssignment(input: {id: \"" + second + "\", patch: {costCenterId: \"" + hall + "\", percentage: 40}}) { costCenterAssignment { costCenter { label } } }")
                .path("updateCostCenterAssignment.costCenterAssignment.costCenter.label").entity(String.class).isEqualTo("Hall");
        // With shares of 40 and 60, PERCENTAGE_ASC must give second before first. The JSONPath
        // filter picks the devices[1] entry and checks that its assignments now point to "Hall".
        admin().document("{ costCenterAssignments(filter: {idIsIn: [\"" + first + "\", \"" + second + "\"]}, orderBy: [PERCENTAGE_ASC]) { id } "
                + "devices { id costCenterAssignments { costCenterId } } }").execute()
                .path("costCenterAssignments[*].id").entityList(String.class).containsExactly(second, first)
                .path("devices[?(@.id == '" + devices.get(1) + "')].costCenterAssignments[*].costCenterId").entityList(String.class).contains(hall);

        // The delete payload lists the assignments that remain, which must still include the
        // second one.
        mutate("deleteCostCenterAssignment(input: {id: \"" + first + "\"}) { costCenterAssignments { id } }")
                .path("deleteCostCenterAssignment.costCenterAssignments[*].id").entityList(String.class).contains(second).doesNotContain(first);
        // "Office" lost its only assignment in the update above, so deleting it now succeeds and
        // returns the payload type name.
        mutate("deleteCostCenter(input: {id: \"" + office + "\"}) { __typename }").path("deleteCostCenter.__typename").entity(String.class)
                .isEqualTo("DeleteCostCenterOutput");
    }

    @Test
    void refusesDeletingAUsedCostCenterAndAssigningItTwice() {
        final String device = CustomMetadataAssignmentJobsTest.DEVICES.get(0);
        final String hall = costCenter("Used");
        // The same document is kept so that the exact same device and cost-center pair can be sent
        // twice.
        final String assign = "createCostCenterAssignment(input: {assignObjectId: \"" + device + "\", assignObjectType: DEVICE, costCenterId: \"" + hall
                + "\"}) { costCenterAssignment { id } }";
        // hasValue only checks that the first assignment got an id.
        mutate(assign).path("createCostCenterAssignment.costCenterAssignment.id").hasValue();

        // The cost center is now referenced, so deleting it must fail with a message naming the
        // referencing entity.
        mutate("deleteCostCenter(input: {id: \"" + hall + "\"}) { __typename }").errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getMessage()).contains("It is referenced by costCenterAssignment")));
        // Sending the same pair again must fail with one error on the create field.
        mutate(assign).errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getPath()).isEqualTo("createCostCenterAssignment")));
        // After both refusals the cost center still has exactly one assignment, for the same
        // device.
        admin().document("{ costCenters(filter: {idIs: \"" + hall + "\"}) { costCenterAssignments { assignObjectId } } }").execute()
                .path("costCenters[0].costCenterAssignments[*].assignObjectId").entityList(String.class).containsExactly(device);

        // A second device on the same cost center is allowed, since only a repeated device and
        // cost-center pair is refused.
        final String other = mutate("createCostCenterAssignment(input: {assignObjectId: \"" + CustomMetadataAssignmentJobsTest.DEVICES.get(1)
                + "\", assignObjectType: DEVICE, costCenterId: \"" + hall + "\"}) { costCenterAssignment { id } }")
                .path("createCostCenterAssignment.costCenterAssignment.id").entity(String.class).get();
        // Re-pointing this assignment to the first device would duplicate an existing pair, so the
        // update must fail as well.
        mutate("updateCostCenterAssignment(input: {id: \"" + other + "\", patch: {assignObject: {assignObjectId: \"" + device
                + "\", assignObjectType: DEVICE}}}) { costCenterAssignment { id } }").errors().satisfy(errors -> assertThat(errors).singleElement()
                .satisfies(error -> assertThat(error.getPath()).isEqualTo("updateCostCenterAssignment")));
        // Still exactly two assignments, one per device, which shows the refused update left the
        // second one on devices[1].
        admin().document("{ costCenters(filter: {idIs: \"" + hall + "\"}) { costCenterAssignments { assignObjectId } } }").execute()
                .path("costCenters[0].costCenterAssignments[*].assignObjectId").entityList(String.class)
                .hasSize(2).contains(device, CustomMetadataAssignmentJobsTest.DEVICES.get(1));
    }
}
