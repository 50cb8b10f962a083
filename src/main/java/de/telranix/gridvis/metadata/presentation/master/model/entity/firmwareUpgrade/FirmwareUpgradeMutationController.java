/*
 * GraphQL mutations that start and remove firmware upgrades. createFirmwareUpgradeJob requires a
 * current user, asks the service to start upgrades for the given devices, then returns every job
 * the service now reports, not only the new ones. deleteFirmwareUpgradeJobs returns the ids of the
 * deleted devices plus one error per failed deletion. The deletedJobs schema mapping turns those
 * ids into job records through a query controller that this class creates itself. Both mutations
 * turn exceptions inside their try blocks into GraphQL errors instead of throwing them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.create.CreateFirmwareUpgradeJobInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.create.CreateFirmwareUpgradeJobOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.delete.DeleteFirmwareUpgradeJobsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.mutation.delete.DeleteFirmwareUpgradeJobsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.FirmwareUpgradeService;
import de.telranix.pasw.server.spi.IServerLookup;

import graphql.execution.DataFetcherResult;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class FirmwareUpgradeMutationController {

  private static final Logger LOGGER = Logger.getLogger(FirmwareUpgradeMutationController.class.getName());

  /**
   * Shared static helpers; the builder looks up the upgrade service when this class is
   * initialized.
   */
  private final static UserRetriever USER_RETRIEVER = new UserRetriever();
  private final static FirmwareUpgradeJobBuilder FIRMWARE_UPGRADE_JOB_BUILDER = new FirmwareUpgradeJobBuilder();

  private final FirmwareUpgradeService firmwareUpgradeService;
  private final FirmwareUpgradeQueryController firmwareUpgradeQueryController;

  /**
   * Gets the service from the lookup rather than by Spring injection. It creates its own
   * FirmwareUpgradeQueryController instance for deletedJobs, separate from any bean Spring
   * creates.
   */
  public FirmwareUpgradeMutationController() {

    final IServerLookup serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
    this.firmwareUpgradeService = serverLookup.getDefault().lookup(FirmwareUpgradeService.class);
    this.firmwareUpgradeQueryController = new FirmwareUpgradeQueryController();
  }

  @MutationMapping
  public DataFetcherResult<CreateFirmwareUpgradeJobOutput> createFirmwareUpgradeJob(
      @Argument
      final CreateFirmwareUpgradeJobInput input) throws InputIsNullGraphQLException {

    // Runs before the try, so an InputIsNullGraphQLException from here is thrown to the caller
    // rather than wrapped as a CustomGraphQLError.
    ArgumentHelper.nullCheckInput(input, CreateFirmwareUpgradeJobInput.class);

    final Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
    try {
      // With no current user, the result holds only a permission error and no data, and the
      // service is not called.
      if (optCurrentUser.isEmpty()) {
        return DataFetcherResult.<CreateFirmwareUpgradeJobOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
      }
      // The current user's id goes to the service along with the device ids, the selected upgrade
      // items and the sequential flag.
      firmwareUpgradeService.initializeFirmwareUpgrade(
          input.deviceIds(),
          input.selectedUpgradeItems(),
          input.isSequential(),
          optCurrentUser.get().id());

      // Read back from the service after starting, so the output lists all the jobs it holds,
      // including ones started earlier.
      final List<FirmwareUpgradeJob> firmwareUpgradeJobs = FIRMWARE_UPGRADE_JOB_BUILDER.buildFirmwareUpgradeJobs();
      final CreateFirmwareUpgradeJobOutput output = new CreateFirmwareUpgradeJobOutput(firmwareUpgradeJobs);
      return DataFetcherResult.<CreateFirmwareUpgradeJobOutput>newResult().data(output).build();
    } catch (final Exception ex) {
      // Any exception is logged as SEVERE, and its message becomes the error text, with no data.
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<CreateFirmwareUpgradeJobOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
    }
  }

  @MutationMapping
  public DataFetcherResult<DeleteFirmwareUpgradeJobsOutput> deleteFirmwareUpgradeJobs(@Argument final DeleteFirmwareUpgradeJobsInput input) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, DeleteFirmwareUpgradeJobsInput.class);

    final DataFetcherResult.Builder<DeleteFirmwareUpgradeJobsOutput> dataFetcherResultBuilder = DataFetcherResult.newResult();

    try {
      // Partial success is possible: the deleted ids go into data while each failed deletion
      // becomes its own error, so one response can carry both.
      final FirmwareUpgradeService.DeleteFirmwareUpgradeResult deleteResult = firmwareUpgradeService.deleteFirmwareUpgradeJobs(input.deviceIds());
      final DeleteFirmwareUpgradeJobsOutput output = new DeleteFirmwareUpgradeJobsOutput(deleteResult.deletedJobsDeviceIds());
      dataFetcherResultBuilder.data(output);
      // Each failure contributes only its error message; an empty failure list leaves the error
      // list empty.
      dataFetcherResultBuilder.errors(deleteResult.failedJobDeletions().stream()
          .map(FirmwareUpgradeService.DeleteFirmwareUpgradeResult.FailedJobDeletion::errorMessage)
          .map(CustomGraphQLError::new)
          .collect(Collectors.toList()));

      return dataFetcherResultBuilder.build();
    } catch (final Exception e) {
      LOGGER.log(Level.SEVERE, e.getMessage(), e);
      // Unlike create, the client sees a fixed message here instead of the exception's text, which
      // is only logged.
      return DataFetcherResult.<DeleteFirmwareUpgradeJobsOutput>newResult().error(new CustomGraphQLError("An unexpected error occurred.")).build();
    }
  }

  /**
   * Resolves the deletedJobs field of the delete output by building one record per deleted device
   * id from the service's current device information.
   */
  @SchemaMapping
  public Collection<FirmwareUpgradeJob> deletedJobs(final DeleteFirmwareUpgradeJobsOutput dfujOutput) {
    return dfujOutput.deletedJobsDeviceIds().stream()
        .map(firmwareUpgradeQueryController::buildFirmwareUpgradeJob)
        .toList();
  }
}
