package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;
import org.springframework.graphql.test.tester.WebSocketGraphQlTester;
import org.springframework.web.reactive.socket.client.ReactorNettyWebSocketClient;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceJobsTest extends GraphQlTestSupport {

    private static final String CREATE = "mutation { createDevices(input: {deviceConfigs: ["
            + "{name: \"a\", deviceName: \"Hall %1$s\", typeUniqueName: \"UMG604PRO\", deviceConnectionTypeConfig: {id: \"a\", connectionType: ModbusTCP, hostName: \"%2$s\"}},"
            + "{name: \"b\", deviceName: \"Meter %1$s\", typeUniqueName: \"OpcUaServer\", deviceConnectionTypeConfig: {id: \"b\", connectionType: OpcUAAuthentUsernamePassword, hostName: \"localhost\", username: \"op\"}}"
            + "]}) { deviceIds } }";

    @Autowired
    private DeviceStateObservable deviceStateObservable;

    private List<String> create(final String name, final String host) {
        return admin().document(CREATE.formatted(name, host)).execute().path("createDevices.deviceIds").entityList(String.class).get();
    }

    private GraphQlTester.Response mutate(final String mutation) {
        return admin().document("mutation { " + mutation + " }").execute();
    }

    @Test
    void createsListsConfiguresAndDeletesDevices() {
        final List<String> ids = create("One", "127.0.0.1");
        final String umg = ids.get(0);
        final String opc = ids.get(1);

        admin().document("{ devices(filter: {nameIs: \"Hall One\"}) { id connectionTypeName ipAddressOrHostname deviceType { typeDisplayName } } }").execute()
                .path("devices[*].id").entityList(String.class).containsExactly(umg)
                .path("devices[0].ipAddressOrHostname").entity(String.class).isEqualTo("127.0.0.1")
                .path("devices[0].deviceType.typeDisplayName").entity(String.class).isEqualTo("UMG 604-PRO");
        admin().document("{ deviceTypes(filter: {isCreatableIs: false}) { id } }").execute()
                .path("deviceTypes[*].id").entityList(String.class).containsExactly("KpiDevice");

        mutate("updateDeviceEnabled(input: {action: DISABLE, deviceIds: [\"" + opc + "\"]}) { result { successCount devicesCount } }")
                .path("updateDeviceEnabled.result.successCount").entity(Integer.class).isEqualTo(1);
        mutate("updateDeviceConnectionConfig(input: {deviceId: \"" + umg + "\", newDeviceConfig: {pollingTimeMs: 5000, deviceConnectionTypeConfig: "
                + "{id: \"a\", connectionType: HTTPHost, hostName: \"umg.local\", ipPort: 8080}}}) { device { connectionTypeName pollingTimeMs deviceConnectionTypeConfig { ipPort } } }")
                .path("updateDeviceConnectionConfig.device.connectionTypeName").entity(String.class).isEqualTo("HTTPHost")
                .path("updateDeviceConnectionConfig.device.pollingTimeMs").entity(Integer.class).isEqualTo(5000)
                .path("updateDeviceConnectionConfig.device.deviceConnectionTypeConfig.ipPort").entity(Integer.class).isEqualTo(8080);
        mutate("updateDeviceNtpConfig(input: {deviceId: \"" + umg + "\", ntpMode: Active, servers: [\"127.0.0.1\"], timeZone: \"Europe/Berlin\"}) "
                + "{ device { ntpConfig { isNtpActive servers currentTimeZone { id } supportedModes { id } } supportedNorms { name classification } } }")
                .path("updateDeviceNtpConfig.device.ntpConfig.isNtpActive").entity(Boolean.class).isEqualTo(true)
                .path("updateDeviceNtpConfig.device.ntpConfig.currentTimeZone.id").entity(String.class).isEqualTo("Europe/Berlin")
                .path("updateDeviceNtpConfig.device.supportedNorms[0].name").entity(String.class).isEqualTo("EN 50160")
                .path("updateDeviceNtpConfig.device.supportedNorms[0].classification").entity(String.class).isEqualTo("Class A");
        mutate("updateDeviceTimeToSystemTime(input: {deviceId: \"" + umg + "\"}) { device { systemTimeOffset } }")
                .path("updateDeviceTimeToSystemTime.device.systemTimeOffset").entity(Integer.class).isEqualTo(0);
        mutate("updateAutoTimeSyncPlan(input: {deviceId: \"" + umg + "\", timePlanId: \"daily\"}) { deviceId }").path("updateAutoTimeSyncPlan.deviceId").hasValue();
        mutate("resetDeviceSettings(input: {deviceIds: [\"" + umg + "\"]}) { resetDeviceIds }")
                .path("resetDeviceSettings.resetDeviceIds").entityList(String.class).containsExactly(umg);
        mutate("updateAssignedServiceInstance(input: {deviceId: \"" + umg + "\"}) { device { instanceName } }")
                .path("updateAssignedServiceInstance.device.instanceName").entity(String.class).isEqualTo("GridVis stand-in");
        admin().document("{ deviceSystemInfo(input: {name: \"probe\", pollingTimeMs: 1000, typeUniqueName: \"UMG604PRO\", "
                        + "deviceConnectionTypeConfig: {id: \"p\", connectionType: ModbusTCP, hostName: \"127.0.0.1\"}}) { systemInfos { systemInfoBaseItem value } } }")
                .execute().path("deviceSystemInfo.systemInfos[*].systemInfoBaseItem").entityList(String.class)
                .containsExactly("MAC_ADDRESS", "FIRMWARE_RELEASE", "SERIAL_NUMBER");

        mutate("deleteDevices(input: {deviceIds: [\"" + umg + "\", \"" + opc + "\"]}) { deletedDeviceIds }")
                .path("deleteDevices.deletedDeviceIds").entityList(String.class).contains(umg, opc).hasSize(2);
        admin().document("{ device(id: \"" + umg + "\") { id } }").execute().path("device").valueIsNull();
    }

    @Test
    void refusesMalformedAddressUnknownDeviceAndPlainUser() {
        admin().document(CREATE.formatted("Two", "300.1.2.3")).execute().errors()
                .satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> assertThat(error.getPath()).isEqualTo("createDevices")));
        mutate("updateDeviceNtpConfig(input: {deviceId: \"Main/999\", ntpMode: Off, servers: []}) { deviceId }").errors()
                .satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("The Device 'Main/999' does not exist.")));
        final String id = create("Three", "localhost").get(0);
        graphQl("user", "user").document("mutation { updateDeviceEnabled(input: {action: DISABLE, deviceIds: [\"" + id + "\"]}) { result { successCount } } }")
                .execute().errors().satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("User is not permitted to update device enabled status")));
    }

    @Test
    void subscribersSeeCreatedAndDeletedDevices() throws Exception {
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        final WebSocketGraphQlTester tester = WebSocketGraphQlTester.builder(URI.create("ws://localhost:" + port + "/graphql-ws"),
                new ReactorNettyWebSocketClient()).headers(headers -> headers.setBasicAuth("admin", "admin")).build();
        final var created = tester.document("subscription { onDevicesCreated { addedDevicesIds } }").executeSubscription()
                .toFlux("onDevicesCreated.addedDevicesIds", List.class);
        final var deleted = tester.document("subscription { onDevicesDeleted { deletedDeviceIds } }").executeSubscription()
                .toFlux("onDevicesDeleted.deletedDeviceIds", List.class);
        final var firstCreated = created.next().toFuture();
        final var firstDeleted = deleted.next().toFuture();
        Thread.sleep(1000);
        final List<String> ids = create("Four", "localhost");
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        assertThat(firstCreated.get(10, TimeUnit.SECONDS)).containsExactlyInAnyOrderElementsOf(ids);
        mutate("deleteDevices(input: {deviceIds: [\"" + ids.get(0) + "\", \"" + ids.get(1) + "\"]}) { deletedDeviceIds }");
        deviceStateObservable.setDeviceIds(DeviceService.getAllDeviceIdsFromAllReadyProjects());
        assertThat(firstDeleted.get(10, TimeUnit.SECONDS)).containsExactlyInAnyOrderElementsOf(ids);
        tester.stop().block();
    }
}
