/*
 * Read model for one device's firmware upgrade: its status, optional error and status messages,
 * and progress given as work done out of work load.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.EDeviceUpgradeStatus;

import java.util.Optional;

public record FirmwareUpgradeJob(
        String deviceId,
        EDeviceUpgradeStatus deviceUpgradeStatus,
        Optional<String> errorMessage,
        String id,
        Optional<String> statusMessage,
        Integer taskWorkDone,
        Integer taskWorkLoad) {


}
