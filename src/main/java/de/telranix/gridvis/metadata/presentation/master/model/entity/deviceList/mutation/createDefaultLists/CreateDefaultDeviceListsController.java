/*
 * Exposes a GraphQL mutation that creates the default device lists for the calling user. It holds
 * the hierarchy access semaphore for the whole call, resolves the current user, has
 * CreateDefaultListsService create the lists and returns only their ids. Permission failures and
 * other errors come back as GraphQL errors, and once the semaphore is acquired it is released in
 * every case.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.createDefaultLists;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.HierarchyAccessSemaphore;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.defaultLists.CreateDefaultListsService;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;

import graphql.execution.DataFetcherResult;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CreateDefaultDeviceListsController {
    private static final Logger LOGGER = Logger.getLogger(CreateDefaultDeviceListsController.class.getName());
    /**
     * Each controller instance creates both collaborators itself; they are not injected.
     */
    private final UserRetriever userRetriever = new UserRetriever();
    private final CreateDefaultListsService createDefaultListsService = new CreateDefaultListsService();

    @MutationMapping
    public DataFetcherResult<CreateDefaultDeviceListsOutput> createDefaultDeviceLists() throws Exception {
        // Acquired before the try, so if acquiring throws, release is skipped and the exception
        // leaves the method. Once acquired, the finally block releases it under the same
        // class-name key.
        HierarchyAccessSemaphore.acquire(getClass().getName());

        final DataFetcherResult.Builder<CreateDefaultDeviceListsOutput> builder = DataFetcherResult.newResult();
        try {
            // A missing current user counts as a permission failure and goes to the
            // SecurityException branch.
            final User currentUser = userRetriever.getCurrent().orElseThrow(() -> new SecurityException("Permission denied."));

            final Set<IPersistedDeviceList> deviceLists = createDefaultListsService.createAllDefaultLists(currentUser.id());

            // Collecting into a set merges duplicate ids, and the output holds only ids.
            builder.data(new CreateDefaultDeviceListsOutput(deviceLists.stream().map(IAbstractPersistedEntity::id).collect(Collectors.toSet())));
        } catch(final SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch(final Exception ex){
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        } finally {
            HierarchyAccessSemaphore.release(getClass().getName());
        }

        return builder.build();
    }
}
