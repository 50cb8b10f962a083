/*
 * Describes one device's firmware upgrade as an immutable value: device id, work load and work
 * done counts, upgrade status, and optional error and status messages; the Immutables library
 * generates the implementation.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.EDeviceUpgradeStatus;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IFirmwareUpgradeJob {

    String deviceId();

    int taskWorkLoad();

    int taskWorkDone();

    Optional<String> errorMessage();

    EDeviceUpgradeStatus deviceUpdateStatus();

    Optional<String> statusMessage();
}
