/*
 * Drives the device-list GraphQL API end to end against a server started on a random port. Each
 * test builds its own lists, columns and assignments through mutations sent by run, reads them
 * back with queries, and checks paths in the JSON response. The helpers return the ids of what
 * they create, so later steps pass ids from earlier responses into the next document. Reads are
 * narrowed by list name or by id, so rows made by the other tests do not enter the asserted
 * results. The last test listens on a WebSocket subscription and drives the injected device state
 * directly instead of using a mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;

import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;
import org.springframework.graphql.test.tester.WebSocketGraphQlTester;
import org.springframework.web.reactive.socket.client.ReactorNettyWebSocketClient;

import reactor.core.publisher.Mono;

/** Device lists on the seeded devices Main/1 ("Hall") and Main/3 ("Gateway"); Main/77 is a device only the device state knows. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class DeviceListJobsTest extends GraphQlTestSupport {

    /** The application's device state, which keeps the device assignments in step with the devices. */
    @Autowired
    private DeviceStateObservable devices;

    /**
     * Sends one query or mutation through the tester from admin() and returns the response for
     * path assertions. Every helper and test goes through here except the subscription test, which
     * builds its own WebSocket tester.
     */
    private GraphQlTester.Response run(final String document) {
        return admin().document(document).execute();
    }

    /**
     * Creates a list, asserts that its hierarchy node has object type DEVICE_LIST, then returns
     * the new list id. The name is spliced into the document as it is, so it must not contain a
     * double quote.
     */
    private String list(final String name) {
        return run("mutation { createDeviceList(input: {name: \"" + name + "\"}) { deviceList { id } hierarchyNode { objectType } } }")
                .path("createDeviceList.hierarchyNode.objectType").entity(String.class).isEqualTo("DEVICE_LIST")
                .path("createDeviceList.deviceList.id").entity(String.class).get();
    }

    /**
     * Sends a fresh create mutation for a primitive column on the NAME property on each call and
     * returns the column id.
     */
    private String nameColumn() {
        return run("mutation { createPrimitiveDeviceListColumn(input: {property: NAME}) { primitiveDeviceListColumn { id } } }")
                .path("createPrimitiveDeviceListColumn.primitiveDeviceListColumn.id").entity(String.class).get();
    }

    /**
     * Creates a historical Voltage L1 column averaged over TODAY with one decimal place, checks
     * that decimalPlaces comes back as 1, and returns the column id. In the export test this
     * column yields the fourth CSV field, Effective voltage L1, which comes before the Unit field.
     */
    private String voltageColumn() {
        return run("mutation { createMeasurementValueDeviceListColumn(input: {valueId: \"Voltage\", typeId: \"L1\", measuringType: AVG, "
                + "aggregationFunction: ARITH_MEAN, relativeTimePeriod: TODAY, decimalPlaces: 1, source: HISTORICAL, barRepresentationType: PROPORTION}) "
                + "{ measurementValueDeviceListColumn { id measuringType decimalPlaces relativeTimePeriod } } }")
                .path("createMeasurementValueDeviceListColumn.measurementValueDeviceListColumn.decimalPlaces").entity(Integer.class).isEqualTo(1)
                .path("createMeasurementValueDeviceListColumn.measurementValueDeviceListColumn.id").entity(String.class).get();
    }

    /**
     * Links an existing column to a list and returns the assignment id, not the column id.
     * Sorting, moving and deleting all take this assignment id.
     */
    private String assignColumn(final String listId, final String columnId) {
        return run("mutation { createDeviceListColumnAssignment(input: {deviceListId: \"" + listId + "\", deviceListColumnId: \"" + columnId
                + "\"}) { deviceListColumnAssignment { id } } }").path("createDeviceListColumnAssignment.deviceListColumnAssignment.id").entity(String.class).get();
    }

    /**
     * Passes only if the response holds exactly one GraphQL error with exactly this message. A
     * second error or different wording fails the test.
     */
    private static void refused(final GraphQlTester.Response response, final String message) {
        response.errors().satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> assertThat(error.getMessage()).isEqualTo(message)));
    }

    @Test
    void defaultListsAreCreatedInTheirDirectory() {
        // Expects three ids. It also requires the three named lists among the created ones, and My
        // devices must sit under a parent whose object is named Default lists. contains leaves the
        // order of the created lists open.
        run("mutation { createDefaultDeviceLists { deviceListIds createdDeviceLists { name hierarchyNode { parent { object { name } } } } } }")
                .path("createDefaultDeviceLists.deviceListIds").entityList(String.class).hasSize(3)
                .path("createDefaultDeviceLists.createdDeviceLists[*].name").entityList(String.class).contains("My devices", "Live values", "Consumption overview")
                .path("createDefaultDeviceLists.createdDeviceLists[?(@.name == 'My devices')].hierarchyNode.parent.object.name").entityList(String.class)
                .contains("Default lists");
    }

    @Test
    void listsAreCreatedUpdatedCopiedListedAndDeleted() {
        final String id = list("Plant");
        // The column gets the explicit name Device name, which the copy check below matches by
        // name.
        assignColumn(id, run("mutation { createPrimitiveDeviceListColumn(input: {property: NAME, name: \"Device name\"}) { primitiveDeviceListColumn { id } } }")
                .path("createPrimitiveDeviceListColumn.primitiveDeviceListColumn.id").entity(String.class).get());
        // A patch changes only the fields it names. Here that is the name and the relative time
        // period.
        run("mutation { updateDeviceList(input: {id: \"" + id + "\", patch: {name: \"Plant A\", relativeTimePeriod: YESTERDAY}}) { deviceList { name relativeTimePeriod } } }")
                .path("updateDeviceList.deviceList.name").entity(String.class).isEqualTo("Plant A")
                .path("updateDeviceList.deviceList.relativeTimePeriod").entity(String.class).isEqualTo("YESTERDAY");
        // The delta replaces the name only. The copy keeps the original's column assignment, which
        // the query below reads through me.createdDeviceLists.
        final String copy = run("mutation { copyDeviceList(input: {id: \"" + id + "\", delta: {name: \"Plant B\"}}) { deviceList { id name } } }")
                .path("copyDeviceList.deviceList.name").entity(String.class).isEqualTo("Plant B")
                .path("copyDeviceList.deviceList.id").entity(String.class).get();
        // The filter "Plant " with a trailing space matches Plant A and Plant B. NAME_DESC puts B
        // before A. The original must carry the updated name, and the copy must have exactly the
        // Device name column.
        run("{ deviceLists(filter: {nameContains: \"Plant \"}, orderBy: [NAME_DESC]) { name } deviceList(id: \"" + id + "\") { name } "
                + "me { createdDeviceLists(filter: {idIs: \"" + copy + "\"}) { name columnAssignments { column { name } } } } }")
                .path("deviceLists[*].name").entityList(String.class).containsExactly("Plant B", "Plant A")
                .path("deviceList.name").entity(String.class).isEqualTo("Plant A")
                .path("me.createdDeviceLists[0].name").entity(String.class).isEqualTo("Plant B")
                .path("me.createdDeviceLists[0].columnAssignments[*].column.name").entityList(String.class).containsExactly("Device name");
        // The delete mutation returns the lists still matching the filter, so only the copy's id
        // is left.
        run("mutation { deleteDeviceList(input: {id: \"" + id + "\"}) { deviceLists(filter: {nameContains: \"Plant \"}) { id } } }")
                .path("deleteDeviceList.deviceLists[*].id").entityList(String.class).containsExactly(copy);
        // This list is created with shouldContainAllDevices: true. Copying it must put the seeded
        // devices Main/1 and Main/3 into the copy's device assignments.
        final String all = run("mutation { createDeviceList(input: {name: \"Everything\", shouldContainAllDevices: true}) { deviceList { id } } }")
                .path("createDeviceList.deviceList.id").entity(String.class).get();
        run("mutation { copyDeviceList(input: {id: \"" + all + "\", delta: {name: \"Everything copied\"}}) { deviceList { deviceAssignments { deviceId } } } }")
                .path("copyDeviceList.deviceList.deviceAssignments[*].deviceId").entityList(String.class).contains("Main/1", "Main/3");
    }

    @Test
    void columnsAreCreatedListedAndDeleted() {
        final String name = nameColumn();
        final String voltage = voltageColumn();
        // Querying the shared deviceListColumns type with both ids yields one of each concrete
        // type. The typed queries expose property on the primitive column and source on the
        // measurement column.
        run("{ deviceListColumns(filter: {idIsIn: [\"" + name + "\", \"" + voltage + "\"]}) { __typename } primitiveDeviceListColumns(filter: {idIs: \""
                + name + "\"}) { property } measurementValueDeviceListColumns(filter: {idIs: \"" + voltage + "\"}) { valueId typeId source } }")
                .path("deviceListColumns[*].__typename").entityList(String.class).contains("PrimitiveDeviceListColumn", "MeasurementValueDeviceListColumn").hasSize(2)
                .path("primitiveDeviceListColumns[0].property").entity(String.class).isEqualTo("NAME")
                .path("measurementValueDeviceListColumns[0].source").entity(String.class).isEqualTo("HISTORICAL");
        // The name column is assigned first and the voltage column second. The second assignment's
        // id is kept.
        final String positions = list("Positions");
        assignColumn(positions, name);
        final String remaining = assignColumn(positions, voltage);
        // Deleting the column leaves no column with its id. The query after it expects the voltage
        // assignment, formerly second, to report position 0.
        run("mutation { deleteDeviceListColumn(input: {id: \"" + name + "\"}) { deviceListColumns(filter: {idIs: \"" + name + "\"}) { id } } }")
                .path("deleteDeviceListColumn.deviceListColumns").entityList(Object.class).hasSize(0);
        run("{ deviceListColumnAssignments(filter: {idIs: \"" + remaining + "\"}) { position } }")
                .path("deviceListColumnAssignments[0].position").entity(Integer.class).isEqualTo(0);
        // The Columns list is created inside the argument, so only the column id is unknown. The
        // refusal must name that id in its single error.
        refused(run("mutation { createDeviceListColumnAssignment(input: {deviceListId: \"" + list("Columns") + "\", deviceListColumnId: \"unknown\"}) { __typename } }"),
                "The DeviceListColumn 'unknown' does not exist.");
    }

    @Test
    void columnsAreAssignedReorderedAndSet() {
        final String id = list("Ordered");
        final String first = assignColumn(id, nameColumn());
        final String second = assignColumn(id, voltageColumn());
        // Moving the second assignment BEFORE the first must give it position 0.
        run("mutation { moveDeviceListColumnAssignment(input: {id: \"" + second + "\", adjacentColumnAssignmentId: \"" + first + "\", beforeOrAfter: BEFORE}) "
                + "{ deviceListColumnAssignment { position } } }").path("moveDeviceListColumnAssignment.deviceListColumnAssignment.position").entity(Integer.class).isEqualTo(0);
        // Setting the first assignment back to position 0 must put it ahead again, so POSITION_ASC
        // below yields first then second.
        run("mutation { updateDeviceListColumnAssignment(input: {id: \"" + first + "\", patch: {position: 0}}) { deviceListColumnAssignment { position } } }")
                .path("updateDeviceListColumnAssignment.deviceListColumnAssignment.position").entity(Integer.class).isEqualTo(0);
        run("{ deviceListColumnAssignments(filter: {idIsIn: [\"" + first + "\", \"" + second + "\"]}, orderBy: [POSITION_ASC]) { id column { __typename } deviceList { name } } }")
                .path("deviceListColumnAssignments[*].id").entityList(String.class).containsExactly(first, second)
                .path("deviceListColumnAssignments[0].deviceList.name").entity(String.class).isEqualTo("Ordered");
        // After deletion no assignment with that id can be found.
        run("mutation { deleteDeviceListColumnAssignment(input: {id: \"" + first + "\"}) { deviceListColumnAssignments(filter: {idIs: \"" + first + "\"}) { id } } }")
                .path("deleteDeviceListColumnAssignment.deviceListColumnAssignments").entityList(Object.class).hasSize(0);
        // The upserts describe the list's columns in order. The asserted primitive properties must
        // be exactly SERIAL_NUMBER then TYPENAME.
        run("mutation { setDeviceListColumnAssignments(input: {deviceListId: \"" + id + "\", columnUpserts: [{type: PRIMITIVE, primitiveColumn: {property: SERIAL_NUMBER}}, "
                + "{type: PRIMITIVE, primitiveColumn: {property: TYPENAME}}]}) { deviceList { columnAssignments(orderBy: [POSITION_ASC]) { column { ... on PrimitiveDeviceListColumn { property } } } } } }")
                .path("setDeviceListColumnAssignments.deviceList.columnAssignments[*].column.property").entityList(String.class).containsExactly("SERIAL_NUMBER", "TYPENAME");
    }

    @Test
    void devicesAreAssignedUpdatedAndUnassigned() {
        final String id = list("Devices");
        // Assigns a single device before the bulk set below.
        run("mutation { createDeviceListDeviceAssignment(input: {deviceListId: \"" + id + "\", deviceId: \"Main/1\"}) { deviceListDeviceAssignment { deviceId } } }")
                .path("createDeviceListDeviceAssignment.deviceListDeviceAssignment.deviceId").entity(String.class).isEqualTo("Main/1");
        // Setting Main/1 and Main/3 must give two assignments, although Main/1 was already
        // assigned. The Main/1 assignment id is kept as hall for the dashboard steps.
        final String hall = run("mutation { setDeviceListDeviceAssignments(input: {deviceListId: \"" + id + "\", deviceIds: [\"Main/1\", \"Main/3\"]}) "
                + "{ deviceListDeviceAssignments { id deviceId } } }")
                .path("setDeviceListDeviceAssignments.deviceListDeviceAssignments[*].deviceId").entityList(String.class).contains("Main/1", "Main/3").hasSize(2)
                .path("setDeviceListDeviceAssignments.deviceListDeviceAssignments[?(@.deviceId == 'Main/1')].id").entityList(String.class).get().get(0);
        // Gives hall two dashboards and pins energy.
        run("mutation { updateDeviceListDeviceAssignments(input: {deviceListDeviceAssignmentId: \"" + hall + "\", dashboardIds: [\"overview\", \"energy\"], "
                + "pinnedDashboardId: \"energy\"}) { deviceListDeviceAssignment { dashboardIds pinnedDashboardId } } }")
                .path("updateDeviceListDeviceAssignments.deviceListDeviceAssignment.pinnedDashboardId").entity(String.class).isEqualTo("energy");
        // The batch update unassigns overview from every listed assignment and echoes their ids.
        // The assignment must still point at Main/1.
        run("mutation { updateMultipleDeviceListDeviceAssignments(input: {deviceListDeviceAssignmentIds: [\"" + hall + "\"], unassignedDashboardIds: [\"overview\"]}) "
                + "{ deviceListDeviceAssignmentIds deviceListDeviceAssignments(filter: {idIs: \"" + hall + "\"}) { deviceId } } }")
                .path("updateMultipleDeviceListDeviceAssignments.deviceListDeviceAssignmentIds").entityList(String.class).containsExactly(hall)
                .path("updateMultipleDeviceListDeviceAssignments.deviceListDeviceAssignments[0].deviceId").entity(String.class).isEqualTo("Main/1");
        // Checks both sides of the relation: the list sees both devices, and Main/3 lists this
        // list among its device list assignments.
        run("{ deviceList(id: \"" + id + "\") { deviceAssignments { deviceId } } devices { id deviceListAssignments { deviceListId } } }")
                .path("deviceList.deviceAssignments[*].deviceId").entityList(String.class).contains("Main/1", "Main/3").hasSize(2)
                .path("devices[?(@.id == 'Main/3')].deviceListAssignments[*].deviceListId").entityList(String.class).contains(id);
        // Looks up the id of the project named Main. The dashboard ids below are that id, an
        // underscore and a dashboard name.
        final String main = run("{ projects { id name } }").path("projects[?(@.name == 'Main')].id").entityList(String.class).get().get(0);
        run("mutation { updateDeviceListDeviceAssignments(input: {deviceListDeviceAssignmentId: \"" + hall + "\", dashboardIds: [\"" + main + "_energy\"]}) { __typename } }");
        // Of the two devices, only Main/1 was given a project-prefixed dashboard, so the dashboard
        // filter must return it alone.
        run("{ deviceList(id: \"" + id + "\") { deviceAssignments(filter: {dashboardIdIsIn: [\"" + main + "_overview\", \"" + main + "_energy\"]}) { deviceId } } }")
                .path("deviceList.deviceAssignments[*].deviceId").entityList(String.class).containsExactly("Main/1");
        // Deletes hall and confirms that no assignment with its id remains.
        run("mutation { deleteDeviceListDeviceAssignment(input: {id: \"" + hall + "\"}) { deviceListDeviceAssignments(filter: {idIs: \"" + hall + "\"}) { id } } }")
                .path("deleteDeviceListDeviceAssignment.deviceListDeviceAssignments").entityList(Object.class).hasSize(0);
    }

    @Test
    void rowsAreSortedByAColumnBothWaysAndExported() {
        final String id = list("Sorted");
        final String name = assignColumn(id, nameColumn());
        final String voltage = assignColumn(id, voltageColumn());
        // Both seeded devices go into the list, so the sort checks below compare two rows.
        run("mutation { setDeviceListDeviceAssignments(input: {deviceListId: \"" + id + "\", deviceIds: [\"Main/1\", \"Main/3\"]}) { __typename } }");

        // Sorting by the name column ascending puts Gateway before Hall, which is Main/3 before
        // Main/1.
        final String sorting = run("mutation { pushDeviceListSorting(input: {deviceListColumnAssignmentId: \"" + name + "\", order: ASC}) { deviceListSorting { id } } }")
                .path("pushDeviceListSorting.deviceListSorting.id").entity(String.class).get();
        run("{ deviceList(id: \"" + id + "\") { reducedDeviceAssignments { deviceId } sortings { order deviceListColumnAssignment { id } } } }")
                .path("deviceList.reducedDeviceAssignments[*].deviceId").entityList(String.class).containsExactly("Main/3", "Main/1")
                .path("deviceList.sortings[0].deviceListColumnAssignment.id").entity(String.class).isEqualTo(name);
        // Pushing the same column with DESC must reverse the rows to Main/1, Main/3.
        run("mutation { pushDeviceListSorting(input: {deviceListColumnAssignmentId: \"" + name + "\", order: DESC}) { deviceListSorting { order } } }");
        run("{ deviceList(id: \"" + id + "\") { reducedDeviceAssignments { deviceId } } }")
                .path("deviceList.reducedDeviceAssignments[*].deviceId").entityList(String.class).containsExactly("Main/1", "Main/3");

        // Deletes the sorting created first, by its id.
        run("mutation { deleteDeviceListSorting(input: {id: \"" + sorting + "\"}) { deviceListSortings(filter: {idIs: \"" + sorting + "\"}) { id } } }")
                .path("deleteDeviceListSorting.deviceListSortings").entityList(Object.class).hasSize(0);
        // Sorting by voltage ascending orders the export rows checked below.
        run("mutation { pushDeviceListSorting(input: {deviceListColumnAssignmentId: \"" + voltage + "\", order: ASC}) { deviceListSorting { order } } }");

        // Exports in UTC. The payload is semicolon-separated text with newline line ends.
        final String payload = run("mutation { createDeviceListExport(input: {deviceListId: \"" + id + "\", timeZone: \"UTC\"}) { deviceListExport { payload deviceList { name } } } }")
                .path("createDeviceListExport.deviceListExport.deviceList.name").entity(String.class).isEqualTo("Sorted")
                .path("createDeviceListExport.deviceListExport.payload").entity(String.class).get();
        // The three lines are the header and one row for each of the two devices.
        final String[] lines = payload.split("\n");
        assertThat(lines).hasSize(3).startsWith("Name;Start time;End time;Effective voltage L1;Unit");
        // The fourth field is parsed after commas are dropped. For example, a cell 1,234.5 becomes
        // 1234.5. The values must ascend, following the voltage sorting.
        assertThat(Arrays.stream(lines).skip(1).map(line -> Double.valueOf(line.split(";")[3].replace(",", "")))).isSorted();
        // Each row starts with the device name, and the payload ends with the unit V and a
        // newline.
        assertThat(payload).contains("\nHall;", "\nGateway;").endsWith("V\n");
        // With Europe/Berlin, the Start time field of the first data row must end with the time of
        // day 00:00:00.
        assertThat(run("mutation { createDeviceListExport(input: {deviceListId: \"" + id + "\", timeZone: \"Europe/Berlin\"}) { deviceListExport { payload } } }")
                .path("createDeviceListExport.deviceListExport.payload").entity(String.class).get().split("\n")[1].split(";")[1]).endsWith(" 00:00:00");

        // a list with the default columns: the icon column comes first and is not exported
        final String enriched = run("mutation { createDeviceList(input: {name: \"Enriched\", isEnrichedWithDefaultColumns: true}) { deviceList { id } } }")
                .path("createDeviceList.deviceList.id").entity(String.class).get();
        // One device gives one data row to compare with the header.
        run("mutation { setDeviceListDeviceAssignments(input: {deviceListId: \"" + enriched + "\", deviceIds: [\"Main/1\"]}) { __typename } }");
        // No time zone is passed for this export.
        final String[] rows = run("mutation { createDeviceListExport(input: {deviceListId: \"" + enriched + "\"}) { deviceListExport { payload } } }")
                .path("createDeviceListExport.deviceListExport.payload").entity(String.class).get().split("\n");
        assertThat(rows[0]).startsWith("Name;");
        // A limit of -1 keeps trailing empty cells. So a row whose last cells are empty still
        // counts as many fields as the header.
        assertThat(rows[1].split(";", -1)).hasSameSizeAs(rows[0].split(";", -1));

        final String icons = list("Icons");
        // The ICON column sits between NAME and SERIAL_NUMBER. Here the icon is not in first
        // place.
        run("mutation { setDeviceListColumnAssignments(input: {deviceListId: \"" + icons + "\", columnUpserts: [{type: PRIMITIVE, primitiveColumn: {property: NAME}}, "
                + "{type: PRIMITIVE, primitiveColumn: {property: ICON}}, {type: PRIMITIVE, primitiveColumn: {property: SERIAL_NUMBER}}]}) { __typename } }");
        run("mutation { setDeviceListDeviceAssignments(input: {deviceListId: \"" + icons + "\", deviceIds: [\"Main/1\"]}) { __typename } }");
        final String[] cells = run("mutation { createDeviceListExport(input: {deviceListId: \"" + icons + "\"}) { deviceListExport { payload } } }")
                .path("createDeviceListExport.deviceListExport.payload").entity(String.class).get().split("\n");
        // The data row must still line up with the header field for field.
        assertThat(cells[1].split(";", -1)).hasSameSizeAs(cells[0].split(";", -1));
    }

    @Test
    void subscriberSeesTheAssignmentsADeletedDeviceLeaves() throws InterruptedException {
        final String id = list("Watched");
        // Creates the assignment for Main/77 with a new service instance instead of the API, and
        // keeps the id of the first returned assignment.
        final String assignment = new DeviceListDeviceAssignmentService().createWithoutDeviceExistenceCheck(id, List.of("Main/77"), false).iterator().next().id();
        // The WebSocket client connects to the graphql-ws path on the server's random port, using
        // basic auth.
        final WebSocketGraphQlTester tester = WebSocketGraphQlTester.builder(URI.create("ws://localhost:" + port + "/graphql-ws"), new ReactorNettyWebSocketClient())
                .headers(headers -> headers.setBasicAuth("admin", "admin")).build();
        // Keeps only the first event, as a Map. cache() lets block() below read that event after
        // subscribe() has already started the flow.
        final Mono<Map> change = tester.document("subscription { onDeviceListDeviceAssignmentsChanged(deviceListId: \"" + id + "\") { deletedAssignmentIds } }")
                .executeSubscription().toFlux("onDeviceListDeviceAssignmentsChanged", Map.class).next().cache();
        // Starts the subscription now, so it is live before the device state changes.
        change.subscribe();
        Thread.sleep(1500); // the subscription registers its listener first
        // Main/77 is added to the device state and removed again. The removal is what must publish
        // the deleted assignment.
        devices.addDeviceId("Main/77");
        devices.removeDeviceId("Main/77");
        // Waits up to 20 seconds for the event. Its deletedAssignmentIds must be exactly the one
        // assignment created above.
        assertThat((List<Object>) change.block(Duration.ofSeconds(20)).get("deletedAssignmentIds")).containsExactly(assignment);
        // Closes the WebSocket connection.
        tester.stop().block();
    }
}
