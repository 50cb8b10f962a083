package de.telranix.gridvis.metadata.presentation.master.service.device;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.telranix.gridvis.metadata.presentation.master.service.device.configuration.UpdateDeviceConnectionConfigService;
import de.telranix.gridvis.metadata.presentation.master.service.device.input.DeviceConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;

import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.openide.util.Lookup;
import org.openide.util.Pair;

class DeviceRulesTest {

    @Test
    void splitsAndJoinsDeviceIds() {
        assertThat(DeviceService.splitDeviceId("My/Project/12")).contains(Pair.of("My/Project", 12));
        assertThat(DeviceService.splitDeviceId("Main/x")).isEmpty();
        assertThat(DeviceService.splitDeviceId("Main")).isEmpty();
        assertThat(DeviceService.splitDeviceId2("Main/7")).contains(Pair.of("Main", 7));
        assertThat(DeviceService.combineDeviceId("Main", 7)).isEqualTo("Main/7");
        assertThat(DeviceService.getById("Main/1/2")).isEmpty();
        assertThat(DeviceService.getById("Main/abc")).isEmpty();
    }

    private static DeviceInformation createdDevice(final String type, final ConnectionTypes connection, final String host) {
        final IDeviceInformation deviceType = Lookup.getDefault().lookupAll(IDeviceInformation.class).stream()
                .filter(it -> it.getType().equals(type)).findFirst().orElseThrow();
        final DeviceConfigInput config = DeviceConfigInput.builder().name("n").typeUniqueName(type).deviceName(type + " " + host)
                .deviceConnectionTypeConfig(DeviceConnectionTypeConfigInput.builder().connectionType(connection).hostName(host).build()).build();
        try {
            return DeviceCreationService.create(java.util.List.of(config),
                    de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService.getMainProject().orElseThrow()).get(0);
        } catch (final Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Test
    void predicatesFollowTheDeviceTypeAndConnection() {
        final DeviceInformation umg = createdDevice("UMG604PRO", ConnectionTypes.ModbusTCP, "127.0.0.1");
        final DeviceInformation kpi = createdDevice("KpiDevice", ConnectionTypes.None, "");
        final DeviceInformation named = createdDevice("OpcUaServer", ConnectionTypes.OpcUA, "localhost");

        assertThat(DevicePredicate.IS_KPI.test(kpi)).isTrue();
        assertThat(DevicePredicate.IS_KPI.test(umg)).isFalse();
        assertThat(DevicePredicate.IS_PHYSICAL.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_PHYSICAL.test(named)).isFalse();
        assertThat(DevicePredicate.HAS_STORAGE.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_WITHOUT_HOSTNAME.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_WITHOUT_HOSTNAME.test(named)).isFalse();
        assertThat(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST.test(kpi)).isFalse();
        umg.setDeleted(true);
        assertThat(DevicePredicate.IS_NOT_DELETED.test(umg)).isFalse();
        assertThat(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST.test(umg)).isFalse();
    }

    @Test
    void refusesInvalidConnectionConfigs() {
        final String id = DeviceService.combineDeviceId("Main", createdDevice("UMG604PRO", ConnectionTypes.ModbusTCP, "localhost").getDeviceId());
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.ModbusTCP).timeout(60_001).build()))
                .isInstanceOf(IllegalArgumentException.class).hasMessage("Timeout must be between incl. 1 ms and 60000 ms but is 60001.");
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.ModbusTCP).hostName("10.0.0.256").build()))
                .isInstanceOf(IllegalStateException.class).hasMessageContaining("10.0.0.256");
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.MBus).build()))
                .isInstanceOf(IllegalStateException.class);
        assertThatThrownBy(() -> createdDevice("UMG604PRO", ConnectionTypes.ModbusTCP, "bad host!"))
                .hasMessageContaining("Error in connection config for device 'UMG604PRO'");
        assertThat(DeviceService.getById(id).map(DeviceInformation::getDevice).map(d -> d.getConnectionType().getConnectionType()))
                .isEqualTo(Optional.of(ConnectionTypes.ModbusTCP));
    }
}
