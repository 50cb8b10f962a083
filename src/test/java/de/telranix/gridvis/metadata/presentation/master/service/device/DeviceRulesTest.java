/*
 * Checks device ids, device predicates and the checks on connection configs, against devices
 * seeded in the main project. A device id is a project name, a slash and a number, and
 * splitDeviceId cuts at the last slash, so project names may hold slashes. The predicate test adds
 * a KPI device to the main project through its lookup and then marks it deleted, so it changes
 * shared project state. The config test expects each invalid input to be refused with an
 * exception, and at the end checks that device Main/1 still connects by ModbusTCP.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.telranix.gridvis.metadata.presentation.master.service.device.configuration.UpdateDeviceConnectionConfigService;
import de.telranix.gridvis.metadata.presentation.master.service.device.input.DeviceConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.impl.StandInDeviceManager;
import de.telranix.pasw.license.core.api.exception.NotLicensedException;
import de.telranix.pasw.project.api.IProject;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.openide.util.Pair;

class DeviceRulesTest {

    @Test
    void splitsAndJoinsDeviceIds() {
        // The number is taken after the last slash, so the project part keeps its own slash:
        // "My/Project" and 12.
        assertThat(DeviceService.splitDeviceId("My/Project/12")).contains(Pair.of("My/Project", 12));
        // A non-numeric tail, or no slash at all, yields an empty Optional, not an exception.
        assertThat(DeviceService.splitDeviceId("Main/x")).isEmpty();
        assertThat(DeviceService.splitDeviceId("Main")).isEmpty();
        // splitDeviceId2 gives the same pair for a plain id, and combineDeviceId reverses it by
        // joining with a slash.
        assertThat(DeviceService.splitDeviceId2("Main/7")).contains(Pair.of("Main", 7));
        assertThat(DeviceService.combineDeviceId("Main", 7)).isEqualTo("Main/7");
        // getById answers empty for an id with an extra segment and for a non-numeric one, instead
        // of throwing.
        assertThat(DeviceService.getById("Main/1/2")).isEmpty();
        assertThat(DeviceService.getById("Main/abc")).isEmpty();
    }

    private static DeviceInformation seeded(final int deviceId) {
        // Fetches a device seeded in the main project by its number, and fails the test at once if
        // it is missing.
        return DeviceService.getById("Main/" + deviceId).orElseThrow();
    }

    private static DeviceConfigInput config(final String type, final ConnectionTypes connection, final String host) {
        // Builds a creation input for one device of the given type, reached over the given
        // connection type at the given host.
        return DeviceConfigInput.builder().name("n").typeUniqueName(type).deviceName(type + " " + host)
                .deviceConnectionTypeConfig(DeviceConnectionTypeConfigInput.builder().connectionType(connection).hostName(host).build()).build();
    }

    @Test
    void predicatesFollowTheDeviceTypeAndConnection() {
        // Seeded device 1 is the reference: the asserts below show it is physical, has storage,
        // has no host name and can be assigned in device lists.
        final DeviceInformation umg = seeded(1);
        // another GridVis client adds a KPI
        final DeviceInformation kpi = ProjectService.getMainProject().orElseThrow().getLookup().lookup(StandInDeviceManager.class)
                .addDevice("KpiDevice", "KPI", ConnectionTypes.None, "");

        // The added device of type KPI counts as KPI; the seeded physical device does not.
        assertThat(DevicePredicate.IS_KPI.test(kpi)).isTrue();
        assertThat(DevicePredicate.IS_KPI.test(umg)).isFalse();
        assertThat(DevicePredicate.IS_PHYSICAL.test(umg)).isTrue();
        // Seeded device 2 is not physical and seeded device 3 has a host name, so each predicate
        // is seen both true and false.
        assertThat(DevicePredicate.IS_PHYSICAL.test(seeded(2))).isFalse();
        assertThat(DevicePredicate.HAS_STORAGE.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_WITHOUT_HOSTNAME.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_WITHOUT_HOSTNAME.test(seeded(3))).isFalse();
        // KPI devices cannot be assigned in device lists, while the seeded physical device can.
        assertThat(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST.test(umg)).isTrue();
        assertThat(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST.test(kpi)).isFalse();
        // IS_NOT_DELETED reads the deleted flag set on this same DeviceInformation instance.
        kpi.setDeleted(true);
        assertThat(DevicePredicate.IS_NOT_DELETED.test(kpi)).isFalse();
    }

    @Test
    void refusesInvalidConnectionConfigs() {
        final String id = "Main/1";
        // A timeout one millisecond above the limit is refused, and the message states the
        // inclusive range of 1 to 60000 ms and the given value.
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.ModbusTCP).timeout(60_001).build()))
                .isInstanceOf(IllegalArgumentException.class).hasMessage("Timeout must be between incl. 1 ms and 60000 ms but is 60001.");
        // A dotted host with an octet above 255 is refused with IllegalStateException, and the
        // message names the host.
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.ModbusTCP).hostName("127.0.0.256").build()))
                .isInstanceOf(IllegalStateException.class).hasMessageContaining("127.0.0.256");
        // An MBus config with nothing else set is refused as well.
        assertThatThrownBy(() -> UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(id, 1000,
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.MBus).build()))
                .isInstanceOf(IllegalStateException.class);
        final IProject main = ProjectService.getMainProject().orElseThrow();
        // Creation checks each config first: a host name with a space and "!" fails, and the
        // message names the device as UMG604PRO.
        assertThatThrownBy(() -> DeviceCreationService.create(List.of(config("UMG604PRO", ConnectionTypes.ModbusTCP, "bad host!")), main))
                .hasMessageContaining("Error in connection config for device 'UMG604PRO'");
        // A valid config passes the checks and then fails on licensing, so NotLicensedException is
        // expected here, not a config error.
        assertThatThrownBy(() -> DeviceCreationService.create(List.of(config("UMG604PRO", ConnectionTypes.ModbusTCP, "127.0.0.5")), main))
                .isInstanceOf(NotLicensedException.class);
        // None of the refused updates may have changed device 1: it still connects by ModbusTCP.
        assertThat(DeviceService.getById(id).map(DeviceInformation::getDevice).map(d -> d.getConnectionType().getConnectionType()))
                .isEqualTo(Optional.of(ConnectionTypes.ModbusTCP));
    }
}
