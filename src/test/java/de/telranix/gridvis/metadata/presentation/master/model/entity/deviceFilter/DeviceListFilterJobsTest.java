/*
 * Checks how the device filter of a device list holding all devices narrows the list's rows.
 * Before each test a fresh list is created and the id of its device filter is read. The helpers
 * then upsert sub-filters into that filter, toggle them, assign columns and read the remaining row
 * ids, so each test alternates one change with one row check. Most checks use contains or
 * doesNotContain rather than an exact list, so they hold whatever other devices the project holds,
 * such as Main/4 being gone or a device added by the device tests. The tests cover IP ranges,
 * device types, devices without host name, measurement values, malformed input and search.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;

/**
 * The filter jobs of a device list that contains all devices; the seeded devices Main/1 (UMG604PRO, 127.0.0.1),
 * Main/2 (127.0.0.2), Main/3 (localhost) and Main/4 (127.0.0.4, deleted by the device tests) are its rows.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceListFilterJobsTest extends GraphQlTestSupport {

    /**
     * Id of the list created before each test, so no test sees another test's filters.
     */
    private String listId;
    /**
     * Id of the device filter that exists as soon as the list is created; every upsert and toggle
     * in the helpers targets it.
     */
    private String filterId;

    @BeforeEach
    void createList() {
        // shouldContainAllDevices makes every project device a row, so with no active filter all
        // seeded devices show up.
        listId = admin().document("mutation { createDeviceList(input: {name: \"Filtered\", shouldContainAllDevices: true}) { deviceList { id } } }")
                .execute().path("createDeviceList.deviceList.id").entity(String.class).get();
        // The filter is read, not created, because the list already owns one right after creation.
        filterId = admin().document("{ deviceListDeviceFilter(deviceListId: \"" + listId + "\") { id } }")
                .execute().path("deviceListDeviceFilter.id").entity(String.class).get();
    }

    private List<String> rows() {
        return rows("");
    }

    private List<String> rows(final String search) {
        // Queries afresh on each call, so the answer reflects the filter state after the preceding
        // mutation.
        return admin().document("{ deviceList(id: \"" + listId + "\") { reducedDeviceAssignments(search: \"" + search + "\") { deviceId } } }")
                .execute().path("deviceList.reducedDeviceAssignments[*].deviceId").entityList(String.class).get();
    }

    private GraphQlTester.Response run(final String document) {
        return admin().document(document).execute();
    }

    /** Assigns a new column (its create mutation and the path of its id) to the list. */
    private String assignColumn(final String create, final String idPath) {
        // Creates the column, reads its id at idPath, then assigns it to the list and answers the
        // assignment's id, which is what measurement value filters reference as
        // deviceListColumnAssignmentId.
        final String column = run("mutation { " + create + " }").path(idPath).entity(String.class).get();
        return run("mutation { createDeviceListColumnAssignment(input: {deviceListId: \"" + listId + "\", deviceListColumnId: \"" + column
                + "\"}) { deviceListColumnAssignment { id } } }").path("createDeviceListColumnAssignment.deviceListColumnAssignment.id").entity(String.class).get();
    }

    /** Upserts the list's filters and answers the id of the one filter of the given field. */
    private String upsert(final String filters, final String field) {
        // The deep scan ".." finds ids whether the field is a single object
        // (ipAddressOrHostnameFilter) or a list (deviceTypeFilters), and the first id found is
        // answered.
        return admin().document("mutation { upsertDeviceListDeviceFilter(input: {id: \"" + filterId + "\", deviceListId: \"" + listId + "\", "
                + filters + "}) { deviceListDeviceFilter { " + field + " { id } } } }")
                .execute().path("upsertDeviceListDeviceFilter.deviceListDeviceFilter." + field + "..id").entityList(String.class).get().get(0);
    }

    private void toggle(final String type, final String id, final boolean active) {
        // Sets one sub-filter's active flag by its type and id, and asserts the response names the
        // list's own filter, which shows the sub-filter belongs to it.
        admin().document("mutation { toggleDeviceListDeviceFilterIsActive(input: {columnFilterType: " + type + ", id: \"" + id
                + "\", isActive: " + active + "}) { deviceListDeviceFilterId } }").execute()
                .path("toggleDeviceListDeviceFilterIsActive.deviceListDeviceFilterId").entity(String.class).isEqualTo(filterId);
    }

    @Test
    void anIpRangeFilterKeepsAddressesInRangeAndHostNamesAndIsToggledAndRemoved() {
        final String ip = upsert("ipAddressOrHostnameFilter: {isActive: true, lowerIp: \"127.0.0.2\", upperIp: \"127.0.0.3\"}",
                "ipAddressOrHostnameFilter");
        assertThat(rows()).contains("Main/2", "Main/3").doesNotContain("Main/1", "Main/4");
        // An inactive range no longer restricts, so Main/1 is back.
        toggle("IP_ADDRESS_AND_HOSTNAME", ip, false);
        assertThat(rows()).contains("Main/1", "Main/2", "Main/3");
        toggle("IP_ADDRESS_AND_HOSTNAME", ip, true);
        assertThat(rows()).doesNotContain("Main/1");
        // The sub-filter can also be queried by its own id, and it keeps the lower bound as given.
        admin().document("{ deviceListDeviceIpAddressOrHostnameFilters(filter: {idIs: \"" + ip + "\"}) { lowerIp upperIp } }").execute()
                .path("deviceListDeviceIpAddressOrHostnameFilters[0].lowerIp").entity(String.class).isEqualTo("127.0.0.2");
        // After deleting only the IP filter, the list's filter answers no IP filter and all rows
        // return.
        admin().document("mutation { deleteSingleDeviceListDeviceFilter(input: {columnFilterType: IP_ADDRESS_AND_HOSTNAME, id: \"" + ip
                + "\"}) { deviceListDeviceFilter { ipAddressOrHostnameFilter { id } } } }").execute()
                .path("deleteSingleDeviceListDeviceFilter.deviceListDeviceFilter.ipAddressOrHostnameFilter").valueIsNull();
        assertThat(rows()).contains("Main/1", "Main/2", "Main/3");
    }

    @Test
    void aMalformedIpFilterIsRefusedWithTheCodesError() {
        // The octet 300 makes the standalone upsert fail; expect() accepts the error by its
        // message prefix, verify() fails on any other error, and the data is null.
        admin().document("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {isActive: true, lowerIp: \"127.0.0.300\", upperIp: \"127.0.0.3\"}) "
                + "{ deviceIpAddressOrHostnameFilterId } }").execute()
                .errors().expect(error -> error.getMessage().startsWith("Wrong format for lowerIp and upperIp")).verify()
                .path("upsertDeviceListDeviceIpAddressOrHostnameFilter").valueIsNull();
        // Bounds in reversed order are refused with their own exact message.
        admin().document("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {isActive: true, lowerIp: \"127.0.0.3\", upperIp: \"127.0.0.2\"}) "
                + "{ deviceIpAddressOrHostnameFilterId } }").execute()
                .errors().expect(error -> error.getMessage().equals("lowerIp must be smaller than upperIp")).verify();
    }

    @Test
    void deviceTypeAndWithoutHostNameFiltersKeepTheirDevicesAndAreToggledAndRemoved() {
        // Only Main/1 has the type given as value.
        final String type = upsert("deviceTypeFilters: [{isActive: true, value: \"UMG604PRO\"}]", "deviceTypeFilters");
        assertThat(rows()).containsExactly("Main/1");
        // With the type filter off, Main/3 returns beside Main/1.
        toggle("DEVICE_TYPE", type, false);
        assertThat(rows()).contains("Main/1", "Main/3");
        // After deletion, a query for that id in the same response finds nothing.
        admin().document("mutation { deletePrimitiveDeviceListDeviceValueFilter(input: {columnFilterType: \"DEVICE_TYPE\", id: \"" + type
                + "\"}) { primitiveDeviceListDeviceValueFilters(filter: {idIs: \"" + type + "\"}) { id } } }").execute()
                .path("deletePrimitiveDeviceListDeviceValueFilter.primitiveDeviceListDeviceValueFilters").entityList(Object.class).hasSize(0);

        // The active without-host-name filter drops Main/3, addressed by host name, and keeps
        // Main/1, addressed by IP.
        final String noHost = upsert("isDeviceWithoutHostnameFilter: {isActive: true}", "isDeviceWithoutHostnameFilter");
        assertThat(rows()).contains("Main/1").doesNotContain("Main/3");
        admin().document("mutation { deletePrimitiveDeviceListDeviceFilter(input: {columnFilterType: IS_DEVICE_WITHOUT_HOSTNAME, id: \"" + noHost
                + "\"}) { primitiveDeviceListDeviceFilters(filter: {idIs: \"" + noHost + "\"}) { id } } }").execute()
                .path("deletePrimitiveDeviceListDeviceFilter.primitiveDeviceListDeviceFilters").entityList(Object.class).hasSize(0);
        assertThat(rows()).contains("Main/1", "Main/3");
    }

    /** The seeded devices' voltages swing between 9 and 275 V: thresholds of 0 and 1000 let all or none through. */
    @Test
    void aMeasurementValueFilterKeepsTheRowsWhoseColumnValueMeetsItsRuleAndIsToggledAndRemoved() {
        // The column averages today's historical L1 voltage, and the answered assignment id is
        // what each rule below refers to.
        final String column = assignColumn("createMeasurementValueDeviceListColumn(input: {valueId: \"Voltage\", typeId: \"L1\", measuringType: AVG, "
                + "aggregationFunction: ARITH_MEAN, relativeTimePeriod: TODAY, source: HISTORICAL}) { measurementValueDeviceListColumn { id } }",
                "createMeasurementValueDeviceListColumn.measurementValueDeviceListColumn.id");
        // Shared start of each rule; each upsert appends a comparison and thresholds and replaces
        // the list's measurement filters, as the single filter left for deletion below shows.
        final String rule = "measurementValueFilters: [{deviceListColumnAssignmentId: \"" + column + "\", isActive: true, comparisonType: ";
        // No voltage is below 0, so no row remains.
        final String value = upsert(rule + "LESS_THAN, threshold1: 0}]", "measurementValueFilters");
        assertThat(rows()).isEmpty();
        // Checks the stored comparison and the link in both directions between the filter and the
        // column assignment.
        run("{ deviceListDeviceMeasurementValueFilters(filter: {idIs: \"" + value + "\"}) { comparisonType deviceListAssignment { id } } "
                + "deviceListColumnAssignments(filter: {idIs: \"" + column + "\"}) { measurementValueFilter { id } } }")
                .path("deviceListDeviceMeasurementValueFilters[0].comparisonType").entity(String.class).isEqualTo("LESS_THAN")
                .path("deviceListDeviceMeasurementValueFilters[0].deviceListAssignment.id").entity(String.class).isEqualTo(column)
                .path("deviceListColumnAssignments[0].measurementValueFilter.id").entity(String.class).isEqualTo(value);
        toggle("MEASUREMENT_VALUE", value, false);
        assertThat(rows()).contains("Main/1", "Main/3");
        // OUT_OF_RANGE 0 to 1000 excludes every seeded value, while IN_RANGE with the same bounds
        // keeps them all.
        upsert(rule + "OUT_OF_RANGE, threshold1: 0, threshold2: 1000}]", "measurementValueFilters");
        assertThat(rows()).isEmpty();
        upsert(rule + "IN_RANGE, threshold1: 0, threshold2: 1000}]", "measurementValueFilters");
        assertThat(rows()).contains("Main/1", "Main/3");
        // IN_RANGE without threshold2 lets no row through.
        final String noUpper = upsert(rule + "IN_RANGE, threshold1: 0}]", "measurementValueFilters");
        assertThat(rows()).isEmpty();
        // Deleting the one remaining measurement filter leaves none, and the rows return.
        run("mutation { deleteSingleDeviceListDeviceFilter(input: {columnFilterType: MEASUREMENT_VALUE, id: \"" + noUpper + "\"}) { deviceListDeviceFilter { measurementValueFilters { id } } } }")
                .path("deleteSingleDeviceListDeviceFilter.deviceListDeviceFilter.measurementValueFilters").entityList(Object.class).hasSize(0);
        assertThat(rows()).contains("Main/1", "Main/3");
    }

    @Test
    void theFiltersOwnUpsertsChangeTheRowsAndTheQueriesFindThem() {
        // Both sub-filters are upserted in one call, but upsert answers only the type filter's id,
        // so the other id is read from the list.
        final String type = upsert("deviceTypeFilters: [{isActive: true, value: \"UMG604PRO\"}], isDeviceWithoutHostnameFilter: {isActive: true}", "deviceTypeFilters");
        final String noHost = run("{ deviceList(id: \"" + listId + "\") { deviceListDeviceFilter { isDeviceWithoutHostnameFilter { id } } } }")
                .path("deviceList.deviceListDeviceFilter.isDeviceWithoutHostnameFilter.id").entity(String.class).get();
        // Both active: Main/1 has the type and an IP address.
        assertThat(rows()).containsExactly("Main/1");
        // Changes the type filter's value through its own upsert, after which no row passes both
        // filters.
        run("mutation { upsertPrimitiveDeviceListDeviceValueFilter(input: {id: \"" + type + "\", columnFilterType: DEVICE_TYPE, isActive: true, value: \"AartesysGateway\"}) "
                + "{ primitiveDeviceValueFilter { value } } }").path("upsertPrimitiveDeviceListDeviceValueFilter.primitiveDeviceValueFilter.value").entity(String.class).isEqualTo("AartesysGateway");
        assertThat(rows()).isEmpty();
        // Deactivating the without-host-name filter leaves the type filter alone in effect, and
        // with the new value Main/3 is the only row.
        run("mutation { upsertPrimitiveDeviceListDeviceFilter(input: {id: \"" + noHost + "\", columnFilterType: IS_DEVICE_WITHOUT_HOSTNAME, isActive: false}) "
                + "{ primitiveDeviceFilterId } }").path("upsertPrimitiveDeviceListDeviceFilter.primitiveDeviceFilterId").entity(String.class).isEqualTo(noHost);
        assertThat(rows()).containsExactly("Main/3");
        // Queries each filter by its id to confirm the stored flag, the value and the link back to
        // the list.
        run("{ primitiveDeviceListDeviceFilters(filter: {idIs: \"" + noHost + "\"}) { isActive } primitiveDeviceListDeviceValueFilters(filter: {idIs: \"" + type
                + "\"}) { value } deviceListDeviceFilters(filter: {idIs: \"" + filterId + "\"}) { deviceListId } }")
                .path("primitiveDeviceListDeviceFilters[0].isActive").entity(Boolean.class).isEqualTo(false)
                .path("primitiveDeviceListDeviceValueFilters[0].value").entity(String.class).isEqualTo("AartesysGateway")
                .path("deviceListDeviceFilters[0].deviceListId").entity(String.class).isEqualTo(listId);
        // without an id the upsert creates a filter of no list
        run("mutation { upsertPrimitiveDeviceListDeviceFilter(input: {columnFilterType: IS_MEASUREMENT_DEVICE, isActive: true}) { primitiveDeviceFilter { deviceListDeviceFilterId } } }")
                .path("upsertPrimitiveDeviceListDeviceFilter.primitiveDeviceFilter.deviceListDeviceFilterId").valueIsNull();
    }

    @Test
    void anIpFilterIsChangedAndDeletedByItsOwnJobsAndAListsWholeFilterIsDeletedAndCreatedAgain() {
        // A single address range written through the list's upsert.
        final String ip = upsert("ipAddressOrHostnameFilter: {isActive: true, lowerIp: \"127.0.0.1\", upperIp: \"127.0.0.1\"}", "ipAddressOrHostnameFilter");
        run("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {id: \"" + ip + "\", isActive: true, lowerIp: \"127.0.0.2\", upperIp: \"127.0.0.4\"}) "
                + "{ deviceIpAddressOrHostnameFilter { deviceListDeviceFilterId } } }")
                .path("upsertDeviceListDeviceIpAddressOrHostnameFilter.deviceIpAddressOrHostnameFilter.deviceListDeviceFilterId").entity(String.class).isEqualTo(filterId);
        // Main/1 falls outside the new range, and Main/3 stays because it is addressed by host
        // name.
        assertThat(rows()).contains("Main/3").doesNotContain("Main/1");
        // The same range sent with isActive false turns the restriction off.
        run("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {id: \"" + ip + "\", isActive: false, lowerIp: \"127.0.0.2\", upperIp: \"127.0.0.4\"}) "
                + "{ deviceIpAddressOrHostnameFilter { isActive } } }")
                .path("upsertDeviceListDeviceIpAddressOrHostnameFilter.deviceIpAddressOrHostnameFilter.isActive").entity(Boolean.class).isEqualTo(false);
        assertThat(rows()).contains("Main/1", "Main/3");
        // Deleting through the IP filter's own job; a query by its id in the same response finds
        // nothing.
        run("mutation { deleteDeviceListDeviceIpAddressOrHostnameFilter(input: {columnFilterType: IP_ADDRESS_AND_HOSTNAME, id: \"" + ip
                + "\"}) { deviceListDeviceIpAddressOrHostnameFilters(filter: {idIs: \"" + ip + "\"}) { id } } }")
                .path("deleteDeviceListDeviceIpAddressOrHostnameFilter.deviceListDeviceIpAddressOrHostnameFilters").entityList(Object.class).hasSize(0);
        assertThat(rows()).contains("Main/1", "Main/3");
        // Deletes the list's whole filter, and the remaining filters no longer include its id.
        run("mutation { deleteDeviceListDeviceFilter(input: {ids: [\"" + filterId + "\"]}) { deviceListDeviceFilters { id } } }")
                .path("deleteDeviceListDeviceFilter.deviceListDeviceFilters[*].id").entityList(String.class).doesNotContain(filterId);
        // Without an id, the upsert creates a new filter for the list, and its type filter narrows
        // the rows again to Main/1.
        run("mutation { upsertDeviceListDeviceFilter(input: {deviceListId: \"" + listId + "\", deviceTypeFilters: [{isActive: true, value: \"UMG604PRO\"}]}) "
                + "{ deviceListDeviceFilter { deviceListId } } }").path("upsertDeviceListDeviceFilter.deviceListDeviceFilter.deviceListId").entity(String.class).isEqualTo(listId);
        assertThat(rows()).containsExactly("Main/1");
    }

    @Test
    void searchKeepsTheRowsWhoseVisibleColumnsContainIt() {
        // Before any column is assigned, the search "hal" matches both Main/1 and Main/3.
        assertThat(rows("hal")).contains("Main/1", "Main/3");
        // After the name column is assigned, "hal" matches only Main/1 and "127" matches no row.
        assignColumn("createPrimitiveDeviceListColumn(input: {property: NAME}) { primitiveDeviceListColumn { id } }", "createPrimitiveDeviceListColumn.primitiveDeviceListColumn.id");
        assertThat(rows("hal")).containsExactly("Main/1");
        assertThat(rows("127")).isEmpty();
    }
}
