/*
 * Resolves device lists for GraphQL: the top-level deviceLists and deviceList queries, plus field
 * resolvers that attach lists to a User, to delete and default-list-creation outputs, and to
 * column assignments, device assignments, device filters and exports. Every path loads persisted
 * records through DeviceListService and converts each one with
 * DeviceListHelper.buildFromPersisted. List-valued fields then narrow the result with
 * reduceListByDefaultArgs, using the limit, offset, orderBy and filter arguments that
 * ArgumentHelper packs. The top-level queries depend on the current user id from UserRetriever.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.DeviceListExport;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.createDefaultLists.CreateDefaultDeviceListsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.delete.DeleteDeviceListOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query.DeviceListGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query.EDeviceListOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.pasw.metadata.api.exception.MissingPersistedReferenceException;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import graphql.execution.DataFetcherResult;

import java.nio.file.AccessDeniedException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListQueryController {

    private final DeviceListHelper helper = new DeviceListHelper();

    private final DeviceListService service = new DeviceListService();

    private final UserRetriever userRetriever = new UserRetriever();

    /**
     * Shared by the top-level deviceLists query and the deviceLists field of
     * DeleteDeviceListOutput. When no user is logged in, it returns a result carrying
     * PermissionDeniedGraphQLError and no data instead of throwing.
     */
    private DataFetcherResult<List<DeviceList>> getDeviceListsDataFetcher(final IDefaultQueryArgs<EDeviceListOrderBy, DeviceListGraphQLFilter> args) {
        final DataFetcherResult.Builder<List<DeviceList>> builder = DataFetcherResult.newResult();
        final Optional<String> executingUserId = userRetriever.getCurrentUserId();
        if (executingUserId.isEmpty()) {
            return builder
                    .error(new PermissionDeniedGraphQLError())
                    .build();
        }
        // Every list owned by the user or public is fetched and converted first, so paging,
        // sorting and filtering happen in memory on the full set.
        return builder
                .data(helper.reduceListByDefaultArgs(
                        service.getAllByUserIdOrPublic(executingUserId.get())
                                .stream()
                                .map(helper::buildFromPersisted).collect(Collectors.toList()),
                        args))
                .build();
    }

    @QueryMapping
    public DataFetcherResult<List<DeviceList>> deviceLists(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListOrderBy>> orderBy,
            @Argument final Optional<DeviceListGraphQLFilter> filter) {

        // ArgumentHelper takes the arguments in the order orderBy, filter, limit, offset, which
        // differs from the parameter order above.
        final IDefaultQueryArgs<EDeviceListOrderBy, DeviceListGraphQLFilter> args = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        return getDeviceListsDataFetcher(args);
    }

    @QueryMapping
    public Optional<DeviceList> deviceList(
            @Argument final String id)
            throws InputIsNullGraphQLException, SecurityRealmException, AccessDeniedException {
        // The login check runs before the null check on id, so an anonymous call with a null id
        // fails with AccessDeniedException, not InputIsNullGraphQLException.
        final String executingUserId = userRetriever
                .getCurrentUserId()
                .orElseThrow(() -> new AccessDeniedException("No user is logged in."));

        ArgumentHelper.nullCheckInput(id, String.class);

        // Not found or not permitted both yield an empty Optional, so the caller cannot tell the
        // two cases apart.
        return service.getByIdIfPermitted(id, executingUserId)
                .map(helper::buildFromPersisted);
    }

    /**
     * Resolves the lists whose creator is the parent User; the selection uses that user's id, not
     * the id of the executing user.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceList>> createdDeviceLists(
            final User user,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListOrderBy>> orderBy,
            @Argument final Optional<DeviceListGraphQLFilter> filter) throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(user, User.class);

        final IDefaultQueryArgs<EDeviceListOrderBy, DeviceListGraphQLFilter> args = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<DeviceList>> builder = DataFetcherResult.newResult();

        return builder.data(helper.reduceListByDefaultArgs(
                        service.getAllByCreatedByUserId(user.id())
                                .stream()
                                .map(helper::buildFromPersisted).collect(Collectors.toList()),
                        args))
                .build();
    }

    /**
     * The parent output is only null-checked and its content is unused; the field returns the same
     * lists the top-level deviceLists query would return for the current user.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceList>> deviceLists(
            final DeleteDeviceListOutput deleteDeviceListOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListOrderBy>> orderBy,
            @Argument final Optional<DeviceListGraphQLFilter> filter) throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(deleteDeviceListOutput, DeleteDeviceListOutput.class);

        final IDefaultQueryArgs<EDeviceListOrderBy, DeviceListGraphQLFilter> args = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        return getDeviceListsDataFetcher(args);

    }

    /**
     * A missing list throws MissingPersistedReferenceException holding the assignment's own id and
     * the unresolved deviceListId.
     */
    @SchemaMapping
    public DeviceList deviceList(final DeviceListColumnAssignment entity) throws MissingPersistedReferenceException {

        return service.getById(entity.deviceListId())
                .map(helper::buildFromPersisted)
                .orElseThrow(() -> new MissingPersistedReferenceException(entity.id(), entity.deviceListId()));
    }

    /**
     * Same lookup and failure as for column assignments, keyed by the device assignment's
     * deviceListId.
     */
    @SchemaMapping
    public DeviceList deviceList(final DeviceListDeviceAssignment entity) throws MissingPersistedReferenceException {
        return service.getById(entity.deviceListId())
                .map(helper::buildFromPersisted)
                .orElseThrow(() -> new MissingPersistedReferenceException(entity.id(), entity.deviceListId()));
    }

    /**
     * Same lookup and failure, keyed by the device filter's deviceListId.
     */
    @SchemaMapping
    public DeviceList deviceList(final DeviceListDeviceFilter entity) throws MissingPersistedReferenceException {
        return service.getById(entity.deviceListId())
                .map(helper::buildFromPersisted)
                .orElseThrow(() -> new MissingPersistedReferenceException(entity.id(), entity.deviceListId()));
    }

    /**
     * Unlike the other parent lookups, a missing list raises the unchecked IllegalStateException,
     * with the id in its message.
     */
    @SchemaMapping
    public DeviceList deviceList(final DeviceListExport entity) {
        return service.getById(entity.deviceListId())
                .map(helper::buildFromPersisted)
                .orElseThrow(() -> new IllegalStateException("Unable to resolve deviceList '%s' for export.".formatted(entity.deviceListId())));
    }

    /**
     * Resolves exactly the lists named in deviceListIds and applies the default arguments; no user
     * or permission check runs here.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceList>> createdDeviceLists(
            final CreateDefaultDeviceListsOutput entity,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListOrderBy>> orderBy,
            @Argument final Optional<DeviceListGraphQLFilter> filter) throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(entity, CreateDefaultDeviceListsOutput.class);
        final IDefaultQueryArgs<EDeviceListOrderBy, DeviceListGraphQLFilter> args = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<DeviceList>> builder = DataFetcherResult.newResult();

        return builder.data(helper.reduceListByDefaultArgs(
                        service.getByIds(entity.deviceListIds())
                                .stream()
                                .map(helper::buildFromPersisted).collect(Collectors.toList()),
                        args))
                .build();
    }
}
