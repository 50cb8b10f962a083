/*
 * Answers the firmwareUpgradeJobs GraphQL query and builds single job records from device
 * information. The query combines limit, offset, order and filter into default query arguments,
 * loads all current jobs from the service and lets FirmwareUpgradeJobReducer filter, sort and page
 * them. buildFirmwareUpgradeJob is also called by the mutation controller to describe deleted
 * jobs.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query.EFirmwareUpgradeJobOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query.FirmwareUpgradeJobFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.FirmwareUpgradeService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.DeviceInformationHolder;
import de.telranix.pasw.server.spi.IServerLookup;
import de.telranix.pasw.tasks.Task;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

@Controller
public class FirmwareUpgradeQueryController {

  private static final Logger LOGGER = Logger.getLogger(FirmwareUpgradeQueryController.class.getName());

  /**
   * One static reducer serves every request.
   */
  private static final FirmwareUpgradeJobReducer FIRMWARE_UPGRADE_JOB_REDUCER = new FirmwareUpgradeJobReducer();

  private final FirmwareUpgradeService firmwareUpgradeService;

  public FirmwareUpgradeQueryController() {

    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    this.firmwareUpgradeService = serverLookup.getDefault().lookup(FirmwareUpgradeService.class);
  }

  @QueryMapping
  public DataFetcherResult<List<FirmwareUpgradeJob>> firmwareUpgradeJobs(
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EFirmwareUpgradeJobOrderBy>> orderBy,
      @Argument final Optional<FirmwareUpgradeJobFilter> filter) {
    try {
      // ArgumentHelper combines the four optional arguments into the single object the reducer
      // reads.
      final IDefaultQueryArgs<EFirmwareUpgradeJobOrderBy, FirmwareUpgradeJobFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
      final List<FirmwareUpgradeJob> output = FIRMWARE_UPGRADE_JOB_REDUCER.getReducedList(defaultArgs,
          firmwareUpgradeService.getFirmwareUpgradeJobs());
      return DataFetcherResult.<List<FirmwareUpgradeJob>>newResult().data(output).build();
    } catch (final Exception e) {
      LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return DataFetcherResult.<List<FirmwareUpgradeJob>>newResult().error(new CustomGraphQLError(e.getMessage())).build();
    }
  }

  /**
   * Builds the record from the service's device information instead of from a job object. Both id
   * and deviceId are set to the given device id, the status message is always empty, and progress
   * comes from the task for that device.
   */
  public FirmwareUpgradeJob buildFirmwareUpgradeJob(final String deviceId) {
    final DeviceInformationHolder deviceInformationHolder = firmwareUpgradeService.getDeviceInformationHolder(deviceId);
    return new FirmwareUpgradeJob(
        deviceId,
        deviceInformationHolder.getUpdateStatus(),
        Optional.ofNullable(deviceInformationHolder.getUpdateErrorMsg()),
        deviceId,
        Optional.empty(),
        Task.getTaskForDevice(deviceInformationHolder.getDeviceInformation().getDevice()).getWorkDone(),
        Task.getTaskForDevice(deviceInformationHolder.getDeviceInformation().getDevice()).getWorkload());
  }
}
