/*
 * Handles the copy, create, delete and update GraphQL mutations for device lists by turning each
 * into calls on DeviceListService, plus HierarchyService for create. Each mutation holds
 * HierarchyAccessSemaphore under this class's name for its whole run and looks up the current
 * user. Where an existing list is targeted, it also checks that the list exists and that the user
 * is permitted. The persisted result is mapped through DeviceListHelper into an output object.
 * Failures inside each inner try are logged and returned as GraphQL errors rather than thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy.CopyDeviceListInputDelta;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy.CopyDeviceListOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.create.CreateDeviceListOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.delete.DeleteDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.delete.DeleteDeviceListOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update.UpdateDeviceListInputPatch;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update.UpdateDeviceListOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.HierarchyAccessSemaphore;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNodeHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import graphql.execution.DataFetcherResult;

import java.nio.file.AccessDeniedException;
import java.util.Collections;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListMutationController {

  private static final Logger LOGGER = Logger.getLogger(DeviceListMutationController.class.getName());

  private final DeviceListHelper deviceListHelper;
  private final DeviceListService deviceListService;
  private final UserRetriever userRetriever;
  private final HierarchyNodeHelper hierarchyNodeHelper;
  private final HierarchyService hierarchyService;

  /**
   * The collaborators are created with new here rather than injected, so each controller instance
   * holds its own helper and service objects.
   */
  public DeviceListMutationController() {
    this.deviceListHelper = new DeviceListHelper();
    this.deviceListService = new DeviceListService();
    this.userRetriever = new UserRetriever();
    this.hierarchyNodeHelper = new HierarchyNodeHelper();
    this.hierarchyService = new HierarchyService();
  }

  /**
   * Copy device list.
   */
  @MutationMapping
  public DataFetcherResult<CopyDeviceListOutput> copyDeviceList(@Argument final de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy.CopyDeviceListInput input) throws Exception {
    // Acquired outside the try, so the finally releases only after a successful acquire. Every
    // return and exception below, including a failing input null check, passes through that
    // release.
    HierarchyAccessSemaphore.acquire(this.getClass().getName());
    try {
      // This sits outside the inner try, so an exception thrown here leaves the method instead of
      // becoming a CustomGraphQLError.
      ArgumentHelper.nullCheckInput(input, de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.copy.CopyDeviceListInput.class);
      final Optional<User> optCurrentUser = this.userRetriever.getCurrent();
      // With no current user, the method returns a permission error result instead of throwing.
      if (optCurrentUser.isEmpty()) {
        return DataFetcherResult.<CopyDeviceListOutput>newResult()
            .error(new PermissionDeniedGraphQLError())
            .build();
      }
      // Any exception from the lookup, the permission check, the copy or the mapping is logged and
      // its message returned as a CustomGraphQLError.
      try {
        final String executingUserId = optCurrentUser.get().id();
        final Optional<IPersistedDeviceList> deviceList = this.deviceListService.getById(input.id());
        if (deviceList.isEmpty()) {
          LOGGER.log(Level.INFO, () -> "Device list with id " + input.id() + " does not exist.");
          return DataFetcherResult.<CopyDeviceListOutput>newResult()
              .error(new EntityNotFoundGraphQLError(input.id()))
              .build();
        }
        // isPermitted decides for a given list and user. The same static check guards delete and
        // update.
        if (!DeviceListService.isPermitted(deviceList.get(), executingUserId)) {
          LOGGER.log(Level.WARNING, () -> "User with id '%s' is not allowed to copy the device list with id '%s'.".formatted(executingUserId, input.id()));
          return DataFetcherResult.<CopyDeviceListOutput>newResult()
              .error(new PermissionDeniedGraphQLError())
              .build();
        }
        // The unqualified CopyDeviceListInput resolves to the type in this package, a different
        // class from the mutation.copy argument type, which is why the argument is written fully
        // qualified. Name and visibility come from the optional delta, and both stay empty when no
        // delta is given. The copy is recorded as created by the caller, not by the original
        // list's creator.
        final CopyDeviceListInput copyInput = CopyDeviceListInput.builder()
            .id(input.id())
            .name(input.delta().flatMap(CopyDeviceListInputDelta::name))
            .isPublic(input.delta().flatMap(CopyDeviceListInputDelta::isPublic))
            .createdByUserId(optCurrentUser.map(User::id))
            .build();
        final IPersistedDeviceList copy = this.deviceListService.copy(copyInput);
        // The response holds only the new copy as rebuilt by buildFromPersisted; the source list
        // is not included.
        final CopyDeviceListOutput output = new CopyDeviceListOutput(this.deviceListHelper.buildFromPersisted(copy));
        return DataFetcherResult.<CopyDeviceListOutput>newResult().data(output).build();
      }
      catch (Exception ex) {
        // The full stack trace goes to the log, while the client sees only the message, which Java
        // allows to be null.
        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
        return DataFetcherResult.<CopyDeviceListOutput>newResult()
            .error(new CustomGraphQLError(ex.getMessage()))
            .build();
      }
    }
    finally {
      // Uses the same class-name key as the acquire call at the top of the method.
      HierarchyAccessSemaphore.release(this.getClass().getName());
    }
  }

  /**
   * Create device list.
   */
  @MutationMapping
  public DataFetcherResult<CreateDeviceListOutput> createDeviceList(@Argument final de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.create.CreateDeviceListInput input) throws Exception {
    HierarchyAccessSemaphore.acquire(this.getClass().getName());
    try {
      ArgumentHelper.nullCheckInput(input, de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.create.CreateDeviceListInput.class);
      final Optional<User> optCurrentUser = this.userRetriever.getCurrent();
      if (optCurrentUser.isEmpty()) {
        return DataFetcherResult.<CreateDeviceListOutput>newResult()
            .error(new PermissionDeniedGraphQLError())
            .build();
      }
      try {
        // Creating needs no existing list, so there is no existence or permission check here. The
        // caller becomes the creator, and every other field is copied from the GraphQL input. As
        // with copy, the unqualified CreateDeviceListInput is the type from this package, not the
        // argument type.
        final ICreateDeviceListInput createInput = CreateDeviceListInput.builder()
            .name(input.name())
            .createdByUserId(optCurrentUser.get().id())
            .isPublic(input.isPublic())
            .timeIntervalStart(input.timeIntervalStart())
            .timeIntervalEnd(input.timeIntervalEnd())
            .relativeTimePeriod(input.relativeTimePeriod())
            .shouldContainAllDevices(input.shouldContainAllDevices())
            .isEnrichedWithDefaultColumns(input.isEnrichedWithDefaultColumns())
            .isEnrichedWithDefaultFilters(input.isEnrichedWithDefaultFilters())
            .build();
        // The list is persisted first because the hierarchy node below needs its generated id.
        final IPersistedDeviceList created = this.deviceListService.create(createInput);
        // The node is typed DEVICE_LIST, owned by the caller, and placed at the position given in
        // the input.
        final IPersistedHierarchyNode node = this.hierarchyService.createNode(EHierarchyNodeObjectType.DEVICE_LIST, created.id(), optCurrentUser.get().id(),
            input.hierarchyNodePosition());
        // The output pairs the rebuilt device list with its newly created hierarchy node.
        final CreateDeviceListOutput output = new CreateDeviceListOutput(
            this.deviceListHelper.buildFromPersisted(created),
            this.hierarchyNodeHelper.buildFromPersisted(node));
        return DataFetcherResult.<CreateDeviceListOutput>newResult().data(output).build();
      }
      catch (Exception ex) {
        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
        return DataFetcherResult.<CreateDeviceListOutput>newResult()
            .error(new CustomGraphQLError(ex.getMessage()))
            .build();
      }
    }
    finally {
      HierarchyAccessSemaphore.release(this.getClass().getName());
    }
  }

  /**
   * Delete device list.
   */
  @MutationMapping
  public DataFetcherResult<DeleteDeviceListOutput> deleteDeviceList(@Argument final DeleteDeviceListInput input) throws Exception {
    HierarchyAccessSemaphore.acquire(this.getClass().getName());
    try {
      ArgumentHelper.nullCheckInput(input, DeleteDeviceListInput.class);
      // This builder is shared by the success path and the catch path. The not-found and
      // permission failures instead return fresh results that carry no data.
      final var builder = DataFetcherResult.<DeleteDeviceListOutput>newResult();
      final var data = new DeleteDeviceListOutput();
      try {
        // Unlike copy and create, a missing user throws here. The catch turns it into a
        // CustomGraphQLError with the message "No user is logged in." rather than a
        // PermissionDeniedGraphQLError.
        final String executingUserId = this.userRetriever.getCurrentUserId().orElseThrow(() -> new AccessDeniedException("No user is logged in."));
        final Optional<IPersistedDeviceList> deviceList = this.deviceListService.getById(input.id());
        if (deviceList.isEmpty()) {
          LOGGER.log(Level.INFO, () -> "Device list with id " + input.id() + " does not exist.");
          return DataFetcherResult.<DeleteDeviceListOutput>newResult()
              .error(new EntityNotFoundGraphQLError(input.id()))
              .build();
        }
        if (!DeviceListService.isPermitted(deviceList.get(), executingUserId)) {
          LOGGER.log(Level.WARNING, () -> "User with id '%s' is not allowed to delete the device list with id '%s'.".formatted(executingUserId, input.id()));
          return DataFetcherResult.<DeleteDeviceListOutput>newResult()
              .error(new PermissionDeniedGraphQLError())
              .build();
        }
        // Nothing is read back after deleting, so the output stays the empty
        // DeleteDeviceListOutput.
        this.deviceListService.deleteById(input.id());
      }
      catch (Exception ex) {
        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
        builder.error(new CustomGraphQLError(ex.getMessage()));
      }
      // Runs after both success and a caught failure, so an error response still carries the empty
      // output object alongside its error.
      builder.data(data);
      return builder.build();
    }
    finally {
      HierarchyAccessSemaphore.release(this.getClass().getName());
    }
  }

  /**
   * Update device list.
   */
  @MutationMapping
  public DataFetcherResult<UpdateDeviceListOutput> updateDeviceList(@Argument final de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update.UpdateDeviceListInput input) throws Exception {
    HierarchyAccessSemaphore.acquire(this.getClass().getName());
    try {
      ArgumentHelper.nullCheckInput(input, de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update.UpdateDeviceListInput.class);
      try {
        // As in delete, a missing user is thrown and reported through the catch below as a
        // CustomGraphQLError.
        final String executingUserId = this.userRetriever.getCurrentUserId().orElseThrow(() -> new AccessDeniedException("No user is logged in."));
        final Optional<IPersistedDeviceList> deviceList = this.deviceListService.getById(input.id());
        if (deviceList.isEmpty()) {
          LOGGER.log(Level.INFO, () -> "Device list with id " + input.id() + " does not exist.");
          return DataFetcherResult.<UpdateDeviceListOutput>newResult()
              .error(new EntityNotFoundGraphQLError(input.id()))
              .build();
        }
        if (!DeviceListService.isPermitted(deviceList.get(), executingUserId)) {
          LOGGER.log(Level.WARNING, () -> "User with id '%s' is not allowed to update the device list with id '%s'".formatted(executingUserId, input.id()));
          return DataFetcherResult.<UpdateDeviceListOutput>newResult()
              .error(new PermissionDeniedGraphQLError())
              .build();
        }
        // Absent deletions default to an empty list, so the service always receives a non-null
        // list. The patched fields and the deletions go to the service in a single call.
        final IPersistedDeviceList persistedDeviceList = this.deviceListService.update(createUpdatedDeviceList(input.id(), input.patch()),
            input.deletions().orElse(Collections.emptyList()));
        // The output is built from what the service returns after the update, not from the raw
        // patch.
        final UpdateDeviceListOutput output = new UpdateDeviceListOutput(this.deviceListHelper.buildFromPersisted(persistedDeviceList));
        return DataFetcherResult.<UpdateDeviceListOutput>newResult().data(output).build();
      }
      catch (Exception ex) {
        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
        return DataFetcherResult.<UpdateDeviceListOutput>newResult()
            .error(new CustomGraphQLError(ex.getMessage()))
            .build();
      }
    }
    finally {
      HierarchyAccessSemaphore.release(this.getClass().getName());
    }
  }

  /**
   * The id is taken from the input argument, and each other field is copied straight from the
   * patch. No creator or creation time is set here, so this path gives the service nothing to
   * change them with.
   */
  private static IUpdateDeviceListInput createUpdatedDeviceList(final String inputId, final UpdateDeviceListInputPatch patch) {
    return UpdateDeviceListInput.builder()
        .id(inputId)
        .name(patch.name())
        .isPublic(patch.isPublic())
        .isDeleted(patch.isDeleted())
        .timeIntervalStart(patch.timeIntervalStart())
        .timeIntervalEnd(patch.timeIntervalEnd())
        .relativeTimePeriod(patch.relativeTimePeriod())
        .shouldContainAllDevices(patch.shouldContainAllDevices())
        .build();
  }

}
