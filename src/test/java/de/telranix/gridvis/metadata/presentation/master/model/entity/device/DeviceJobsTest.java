/*
 * Exercises the device GraphQL API of a running server against the main project's seeded devices,
 * as the admin unless a test says otherwise. Queries and mutations go over HTTP through the
 * support class's tester. Subscriptions go over a WebSocket tester. The subscription test hands
 * DeviceStateObservable the full device id set before and after each change, and expects the
 * created and deleted subscriptions to report exactly the ids that changed. All tests act on
 * shared project state, and the subscription test adds one device and deletes Main/4 for good.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.impl.StandInDeviceManager;
import de.telranix.pasw.energy.api.IMainProjectProvider;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.openide.util.Lookup;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.execution.ErrorType;
import org.springframework.graphql.test.tester.GraphQlTester;
import org.springframework.graphql.test.tester.WebSocketGraphQlTester;
import org.springframework.web.reactive.socket.client.ReactorNettyWebSocketClient;

/** The device jobs on the seeded devices of the main project (devices.properties): Main/1 to Main/4. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceJobsTest extends GraphQlTestSupport {

    /**
     * The subscription test sets the ids of all ready projects' devices on it, so the reported
     * additions and deletions are judged against that set.
     */
    @Autowired
    private DeviceStateObservable deviceStateObservable;

    /**
     * Wraps a mutation selection, including its requested result fields, in a mutation document
     * and runs it as the admin.
     */
    private GraphQlTester.Response mutate(final String mutation) {
        return admin().document("mutation { " + mutation + " }").execute();
    }

    @Test
    void listsAndConfiguresSeededDevices() {
        // The name filter "Hall" answers Main/1 alone, and the chained paths check its address and
        // its type's display name on the same response.
        admin().document("{ devices(filter: {nameIs: \"Hall\"}) { id connectionTypeName ipAddressOrHostname deviceType { typeDisplayName } } }").execute()
                .path("devices[*].id").entityList(String.class).containsExactly("Main/1")
                .path("devices[0].ipAddressOrHostname").entity(String.class).isEqualTo("127.0.0.1")
                .path("devices[0].deviceType.typeDisplayName").entity(String.class).isEqualTo("UMG 604-PRO");
        // Among all device types, only KpiDevice is flagged as not creatable.
        admin().document("{ deviceTypes(filter: {isCreatableIs: false}) { id } }").execute()
                .path("deviceTypes[*].id").entityList(String.class).containsExactly("KpiDevice");

        // One known and one unknown id: devicesCount counts both requested ids (2) while
        // successCount counts only Main/2 (1), so an unknown id is reported in the counts, not
        // raised as an error.
        mutate("updateDeviceEnabled(input: {action: DISABLE, deviceIds: [\"Main/2\", \"Main/88\"]}) { result { successCount devicesCount } }")
                .path("updateDeviceEnabled.result.successCount").entity(Integer.class).isEqualTo(1)
                .path("updateDeviceEnabled.result.devicesCount").entity(Integer.class).isEqualTo(2);
        // Switches Main/1 to port 5020 with 5000 ms polling, and the returned device already
        // reflects all three new values.
        mutate("updateDeviceConnectionConfig(input: {deviceId: \"Main/1\", newDeviceConfig: {pollingTimeMs: 5000, deviceConnectionTypeConfig: "
                + "{id: \"a\", connectionType: ModbusTCP, hostName: \"127.0.0.1\", ipPort: 5020}}}) { device { connectionTypeName pollingTimeMs deviceConnectionTypeConfig { ipPort } } }")
                .path("updateDeviceConnectionConfig.device.connectionTypeName").entity(String.class).isEqualTo("ModbusTCP")
                .path("updateDeviceConnectionConfig.device.pollingTimeMs").entity(Integer.class).isEqualTo(5000)
                .path("updateDeviceConnectionConfig.device.deviceConnectionTypeConfig.ipPort").entity(Integer.class).isEqualTo(5020);
        // Sets active NTP with one server and a time zone; the same response also checks the
        // device's first supported norm and its classification.
        mutate("updateDeviceNtpConfig(input: {deviceId: \"Main/1\", ntpMode: Active, servers: [\"127.0.0.1\"], timeZone: \"Europe/Berlin\"}) "
                + "{ device { ntpConfig { isNtpActive servers currentTimeZone { id } supportedModes { id } } supportedNorms { name classification } } }")
                .path("updateDeviceNtpConfig.device.ntpConfig.isNtpActive").entity(Boolean.class).isEqualTo(true)
                .path("updateDeviceNtpConfig.device.ntpConfig.currentTimeZone.id").entity(String.class).isEqualTo("Europe/Berlin")
                .path("updateDeviceNtpConfig.device.supportedNorms[0].name").entity(String.class).isEqualTo("EN 50160")
                .path("updateDeviceNtpConfig.device.supportedNorms[0].classification").entity(String.class).isEqualTo("Class A");
        // After syncing the device clock to system time, the reported offset is 0.
        mutate("updateDeviceTimeToSystemTime(input: {deviceId: \"Main/1\"}) { device { systemTimeOffset } }")
                .path("updateDeviceTimeToSystemTime.device.systemTimeOffset").entity(Integer.class).isEqualTo(0);
        // Only checks that a device id comes back for the time plan id "daily".
        mutate("updateAutoTimeSyncPlan(input: {deviceId: \"Main/1\", timePlanId: \"daily\"}) { deviceId }").path("updateAutoTimeSyncPlan.deviceId").hasValue();
        mutate("resetDeviceSettings(input: {deviceIds: [\"Main/1\"], resetConnectionSettings: true}) { resetDeviceIds }")
                .path("resetDeviceSettings.resetDeviceIds").entityList(String.class).containsExactly("Main/1");
        admin().document("{ device(id: \"Main/1\") { ipAddressOrHostname } }").execute()
                .path("device.ipAddressOrHostname").entity(String.class).isEqualTo("127.0.0.1");
        mutate("updateAssignedServiceInstance(input: {deviceId: \"Main/1\"}) { device { instanceName } }")
                .path("updateAssignedServiceInstance.device.instanceName").entity(String.class).isEqualTo("GridVis stand-in");
        // Probes a device described inline, not one of the seeded ids; containsExactly checks both
        // the three system info items and their order.
        admin().document("{ deviceSystemInfo(input: {name: \"probe\", pollingTimeMs: 1000, typeUniqueName: \"UMG604PRO\", "
                        + "deviceConnectionTypeConfig: {id: \"p\", connectionType: ModbusTCP, hostName: \"127.0.0.1\"}}) { systemInfos { systemInfoBaseItem value } } }")
                .execute().path("deviceSystemInfo.systemInfos[*].systemInfoBaseItem").entityList(String.class)
                .containsExactly("MAC_ADDRESS", "FIRMWARE_RELEASE", "SERIAL_NUMBER");
    }

    @Test
    void refusesCreationMalformedAddressUnknownDeviceAndPlainUser() {
        // Creating a device fails as a whole, with exactly one error on the path createDevices of
        // type INTERNAL_ERROR.
        mutate("createDevices(input: {deviceConfigs: [{name: \"a\", deviceName: \"New\", typeUniqueName: \"UMG604PRO\", "
                + "deviceConnectionTypeConfig: {id: \"a\", connectionType: ModbusTCP, hostName: \"127.0.0.5\"}}]}) { deviceIds }").errors()
                .satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> {
                    assertThat(error.getPath()).isEqualTo("createDevices");
                    assertThat(error.getErrorType()).isEqualTo(ErrorType.INTERNAL_ERROR);
                }));
        // The octet 300 exceeds 255, so the connection update is refused with the address quoted
        // in a bracketed message.
        mutate("updateDeviceConnectionConfig(input: {deviceId: \"Main/3\", newDeviceConfig: {pollingTimeMs: 1000, deviceConnectionTypeConfig: "
                + "{id: \"a\", connectionType: AartesysHTTP, hostName: \"300.1.2.3\"}}}) { device { id } }").errors()
                .satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("[Invalid IP address or host name '300.1.2.3']")));
        // An unknown device id yields a single "does not exist" error naming that id.
        mutate("updateDeviceNtpConfig(input: {deviceId: \"Main/999\", ntpMode: Off, servers: []}) { deviceId }").errors()
                .satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("The Device 'Main/999' does not exist.")));
        // The same disable mutation as above, sent as the plain user, fails with a permission
        // error instead of counting results.
        graphQl("user", "user").document("mutation { updateDeviceEnabled(input: {action: DISABLE, deviceIds: [\"Main/1\"]}) { result { successCount } } }")
                .execute().errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("User is not permitted to update device enabled status")));
    }

    @Test
    void subscribersSeeAddedAndDeletedDevices() throws Exception {
        // Sets the current ids before subscribing, so that after the addition only the new
        // device's id differs from this set.
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        // Connects to the /graphql-ws endpoint on the test's random port with the admin's basic
        // credentials.
        final WebSocketGraphQlTester tester = WebSocketGraphQlTester.builder(URI.create("ws://localhost:" + port + "/graphql-ws"),
                new ReactorNettyWebSocketClient()).headers(headers -> headers.setBasicAuth("admin", "admin")).build();
        // next() keeps only the first event of each subscription, turned into a future that the
        // later asserts wait on.
        final var created = tester.document("subscription { onDevicesCreated { addedDevicesIds } }").executeSubscription()
                .toFlux("onDevicesCreated.addedDevicesIds", List.class).next().toFuture();
        final var deleted = tester.document("subscription { onDevicesDeleted { deletedDeviceIds } }").executeSubscription()
                .toFlux("onDevicesDeleted.deletedDeviceIds", List.class).next().toFuture();
        // Gives both subscriptions a second to be set up before the first change happens.
        Thread.sleep(1000);
        // another GridVis client adds a device to the main project
        final int added = Lookup.getDefault().lookup(IMainProjectProvider.class).getMainProject().orElseThrow().getLookup()
                .lookup(StandInDeviceManager.class).addDevice("UMG96RM", "Added", ConnectionTypes.ModbusTCP, "localhost").getDeviceId();
        // Refreshes the observable after the addition; the created future must complete within ten
        // seconds with only "Main/" plus the new device's number.
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        assertThat(created.get(10, TimeUnit.SECONDS)).containsExactly("Main/" + added);
        // Deletes Main/4 through the API, and the response names only that id.
        mutate("deleteDevices(input: {deviceIds: [\"Main/4\"]}) { deletedDeviceIds }")
                .path("deleteDevices.deletedDeviceIds").entityList(String.class).containsExactly("Main/4");
        // Refreshes the observable again, so the deleted subscription's first event must be Main/4
        // alone.
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        assertThat(deleted.get(10, TimeUnit.SECONDS)).containsExactly("Main/4");
        // Querying the deleted device answers null instead of raising an error.
        admin().document("{ device(id: \"Main/4\") { id } }").execute().path("device").valueIsNull();
        // Stops the WebSocket tester and blocks until it is done.
        tester.stop().block();
    }
}
