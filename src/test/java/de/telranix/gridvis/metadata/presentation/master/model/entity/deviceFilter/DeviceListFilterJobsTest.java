package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The filter jobs of a device list that contains all devices; the seeded devices Main/1 (UMG604PRO, 127.0.0.1),
 * Main/2 (127.0.0.2), Main/3 (localhost) and Main/4 (127.0.0.4, deleted by the device tests) are its rows.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceListFilterJobsTest extends GraphQlTestSupport {

    private String listId;
    private String filterId;

    @BeforeEach
    void createList() {
        listId = admin().document("mutation { createDeviceList(input: {name: \"Filtered\", shouldContainAllDevices: true}) { deviceList { id } } }")
                .execute().path("createDeviceList.deviceList.id").entity(String.class).get();
        filterId = admin().document("{ deviceListDeviceFilter(deviceListId: \"" + listId + "\") { id } }")
                .execute().path("deviceListDeviceFilter.id").entity(String.class).get();
    }

    private List<String> rows() {
        return admin().document("{ deviceList(id: \"" + listId + "\") { reducedDeviceAssignments { deviceId } } }")
                .execute().path("deviceList.reducedDeviceAssignments[*].deviceId").entityList(String.class).get();
    }

    /** Upserts the list's filters and answers the id of the one filter of the given field. */
    private String upsert(final String filters, final String field) {
        return admin().document("mutation { upsertDeviceListDeviceFilter(input: {id: \"" + filterId + "\", deviceListId: \"" + listId + "\", "
                + filters + "}) { deviceListDeviceFilter { " + field + " { id } } } }")
                .execute().path("upsertDeviceListDeviceFilter.deviceListDeviceFilter." + field + "..id").entityList(String.class).get().get(0);
    }

    private void toggle(final String type, final String id, final boolean active) {
        admin().document("mutation { toggleDeviceListDeviceFilterIsActive(input: {columnFilterType: " + type + ", id: \"" + id
                + "\", isActive: " + active + "}) { deviceListDeviceFilterId } }").execute()
                .path("toggleDeviceListDeviceFilterIsActive.deviceListDeviceFilterId").entity(String.class).isEqualTo(filterId);
    }

    @Test
    void anIpRangeFilterKeepsAddressesInRangeAndHostNamesAndIsToggledAndRemoved() {
        final String ip = upsert("ipAddressOrHostnameFilter: {isActive: true, lowerIp: \"127.0.0.2\", upperIp: \"127.0.0.3\"}",
                "ipAddressOrHostnameFilter");
        assertThat(rows()).contains("Main/2", "Main/3").doesNotContain("Main/1", "Main/4");
        toggle("IP_ADDRESS_AND_HOSTNAME", ip, false);
        assertThat(rows()).contains("Main/1", "Main/2", "Main/3");
        toggle("IP_ADDRESS_AND_HOSTNAME", ip, true);
        assertThat(rows()).doesNotContain("Main/1");
        admin().document("{ deviceListDeviceIpAddressOrHostnameFilters(filter: {idIs: \"" + ip + "\"}) { lowerIp upperIp } }").execute()
                .path("deviceListDeviceIpAddressOrHostnameFilters[0].lowerIp").entity(String.class).isEqualTo("127.0.0.2");
        admin().document("mutation { deleteSingleDeviceListDeviceFilter(input: {columnFilterType: IP_ADDRESS_AND_HOSTNAME, id: \"" + ip
                + "\"}) { deviceListDeviceFilter { ipAddressOrHostnameFilter { id } } } }").execute()
                .path("deleteSingleDeviceListDeviceFilter.deviceListDeviceFilter.ipAddressOrHostnameFilter").valueIsNull();
        assertThat(rows()).contains("Main/1", "Main/2", "Main/3");
    }

    @Test
    void aMalformedIpFilterIsRefusedWithTheCodesError() {
        admin().document("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {isActive: true, lowerIp: \"127.0.0.300\", upperIp: \"127.0.0.3\"}) "
                + "{ deviceIpAddressOrHostnameFilterId } }").execute()
                .errors().expect(error -> error.getMessage().startsWith("Wrong format for lowerIp and upperIp")).verify()
                .path("upsertDeviceListDeviceIpAddressOrHostnameFilter").valueIsNull();
        admin().document("mutation { upsertDeviceListDeviceIpAddressOrHostnameFilter(input: {isActive: true, lowerIp: \"127.0.0.3\", upperIp: \"127.0.0.2\"}) "
                + "{ deviceIpAddressOrHostnameFilterId } }").execute()
                .errors().expect(error -> error.getMessage().equals("lowerIp must be smaller than upperIp")).verify();
    }

    @Test
    void deviceTypeAndWithoutHostNameFiltersKeepTheirDevicesAndAreToggledAndRemoved() {
        final String type = upsert("deviceTypeFilters: [{isActive: true, value: \"UMG604PRO\"}]", "deviceTypeFilters");
        assertThat(rows()).containsExactly("Main/1");
        toggle("DEVICE_TYPE", type, false);
        assertThat(rows()).contains("Main/1", "Main/3");
        admin().document("mutation { deletePrimitiveDeviceListDeviceValueFilter(input: {columnFilterType: \"DEVICE_TYPE\", id: \"" + type
                + "\"}) { primitiveDeviceListDeviceValueFilters(filter: {idIs: \"" + type + "\"}) { id } } }").execute()
                .path("deletePrimitiveDeviceListDeviceValueFilter.primitiveDeviceListDeviceValueFilters").entityList(Object.class).hasSize(0);

        final String noHost = upsert("isDeviceWithoutHostnameFilter: {isActive: true}", "isDeviceWithoutHostnameFilter");
        assertThat(rows()).contains("Main/1").doesNotContain("Main/3");
        admin().document("mutation { deletePrimitiveDeviceListDeviceFilter(input: {columnFilterType: IS_DEVICE_WITHOUT_HOSTNAME, id: \"" + noHost
                + "\"}) { primitiveDeviceListDeviceFilters(filter: {idIs: \"" + noHost + "\"}) { id } } }").execute()
                .path("deletePrimitiveDeviceListDeviceFilter.primitiveDeviceListDeviceFilters").entityList(Object.class).hasSize(0);
        assertThat(rows()).contains("Main/1", "Main/3");
    }
}
