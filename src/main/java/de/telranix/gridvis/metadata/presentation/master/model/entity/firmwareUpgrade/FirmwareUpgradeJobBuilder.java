/*
 * Converts the service's upgrade jobs into FirmwareUpgradeJob records. The constructor fetches
 * FirmwareUpgradeService through the default Lookup's IServerLookup, so that service must be
 * registered before a builder is created. buildFirmwareUpgradeJobs converts every job the service
 * currently reports, while buildFirmwareUpgradeJob converts only the job it is given and needs no
 * service call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.FirmwareUpgradeService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.IFirmwareUpgradeJob;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.EDeviceUpgradeStatus;
import de.telranix.pasw.server.spi.IServerLookup;

import java.util.List;
import java.util.Optional;

import org.openide.util.Lookup;

public class FirmwareUpgradeJobBuilder {

  private final FirmwareUpgradeService firmwareUpgradeService;

  public FirmwareUpgradeJobBuilder() {
    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    this.firmwareUpgradeService = serverLookup.getDefault().lookup(FirmwareUpgradeService.class);
  }

  public List<FirmwareUpgradeJob> buildFirmwareUpgradeJobs() {
    // toList returns an unmodifiable list in the order the service's collection yields its jobs.
    return this.firmwareUpgradeService.getFirmwareUpgradeJobs().stream()
        .map(this::buildFirmwareUpgradeJob)
        .toList();
  }

  public FirmwareUpgradeJob buildFirmwareUpgradeJob(final IFirmwareUpgradeJob firmwareUpgradeJob) {

    // The record id is the device id as well, so filtering by id or by deviceId selects the same
    // jobs.
    final String id = firmwareUpgradeJob.deviceId();

    final String deviceId = firmwareUpgradeJob.deviceId();
    final int taskWorkLoad = firmwareUpgradeJob.taskWorkLoad();
    final int taskWorkDone = firmwareUpgradeJob.taskWorkDone();
    final EDeviceUpgradeStatus deviceUpgradeStatus = firmwareUpgradeJob.deviceUpdateStatus();
    final Optional<String> errorMessage = firmwareUpgradeJob.errorMessage();
    final Optional<String> statusMessage = firmwareUpgradeJob.statusMessage();
    return new FirmwareUpgradeJob(deviceId, deviceUpgradeStatus, errorMessage, id, statusMessage, taskWorkDone, taskWorkLoad);
  }
}
