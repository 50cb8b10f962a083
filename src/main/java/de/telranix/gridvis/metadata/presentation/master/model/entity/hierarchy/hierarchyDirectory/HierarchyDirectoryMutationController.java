/*
 * Serves the GraphQL mutations that create, delete and update hierarchy directories. Each mutation
 * takes the single permit of the static HierarchyAccessSemaphore before doing any work and gives
 * it back in its finally block, so these mutations run one at a time with any other code that uses
 * that semaphore. Inside the lock, each one checks the input for nulls, resolves the current user,
 * checks existence and permission where needed, calls the service and converts the persisted
 * record with the helper. Any exception inside the try is logged and returned as a
 * CustomGraphQLError carrying its message, so clients get an error result instead of a thrown
 * exception.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.HierarchyAccessSemaphore;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.create.CreateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.create.CreateHierarchyDirectoryOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.delete.DeleteHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.delete.DeleteHierarchyDirectoryOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.update.UpdateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.update.UpdateHierarchyDirectoryOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNodeHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import graphql.execution.DataFetcherResult;

import java.nio.file.AccessDeniedException;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * Mutation-controller for hierarchy directories
 * 
 */
@Controller
public class HierarchyDirectoryMutationController {

    /**
     * The logger
     */
    private static final Logger LOGGER = Logger.getLogger(HierarchyDirectoryMutationController.class.getName());

    /**
     * Shared by all requests; it converts persisted directories into the HierarchyDirectory
     * records that are returned.
     */
    private static final HierarchyDirectoryHelper HELPER = new HierarchyDirectoryHelper();

    private static final HierarchyDirectoryService SERVICE = new HierarchyDirectoryService();

    private static final HierarchyNodeHelper HIERARCHY_HELPER = new HierarchyNodeHelper();

    /**
     * Creates the hierarchy node that places a new directory in the tree.
     */
    private static final HierarchyService HIERARCHY_SERVICE = new HierarchyService();

    /**
     * Supplies the current user; a missing user ends each mutation with an error result.
     */
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * GraphQL mutation for creating a {@link HierarchyDirectory}
     * 
     * @param input the arguments
     * @return a new hierarchy directory
     * @throws InterruptedException if interrupted while waiting for hierarchy access
     */
    @MutationMapping
    public DataFetcherResult<CreateHierarchyDirectoryOutput> createHierarchyDirectory(@Argument final CreateHierarchyDirectoryInput input) throws InterruptedException {

        // Acquired before the try so that an interrupted wait, which takes no permit, skips the
        // finally release; InterruptedException reaches the caller instead of becoming a GraphQL
        // error.
        HierarchyAccessSemaphore.acquire(this.getClass().getName());

        try {
            // Check for null arguments
            ArgumentHelper.nullCheckInput(input, CreateHierarchyDirectoryInput.class);

            // Get current user
            final Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
            if (optCurrentUser.isEmpty()) {
                // The permit is still released by the finally block on this early return.
                return DataFetcherResult.<CreateHierarchyDirectoryOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // Written fully qualified because the imported CreateHierarchyDirectoryInput names the
            // GraphQL argument type, not the service input.
            final de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput.Builder inputBuilder = de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput.builder().name(input.name()).createdByUserId(optCurrentUser.get()
                    .id())
                    .isPublic(input.isPublic());

            // Create entity in the metadata-module
            final IPersistedHierarchyDirectory created = SERVICE.create(inputBuilder.build());

            // Add entity to hierarchyNode
            final IPersistedHierarchyNode node = HIERARCHY_SERVICE.createNode(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, created.id(), optCurrentUser.get()
                    .id(), input.hierarchyNodePosition());

            // Built from the records the services returned, not from the request input, so values
            // set by the service, such as id and createdAt, are included.
            HierarchyDirectory hierarchyDirectory = HELPER.buildFromPersisted(created);
            HierarchyNode hierarchyNode = HIERARCHY_HELPER.buildFromPersisted(node);

            // Return output
            final CreateHierarchyDirectoryOutput output = new CreateHierarchyDirectoryOutput(hierarchyDirectory, hierarchyNode);
            return DataFetcherResult.<CreateHierarchyDirectoryOutput>newResult().data(output).build();

        }
        catch (Exception ex) {
            // The exception is logged in full, but only its message goes back to the client.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<CreateHierarchyDirectoryOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        }
        finally {
            // Runs on every return path, including the early error returns, so each successful
            // acquire is matched by one release.
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }

    }

    /**
     * GraphQL mutation for deleting a {@link HierarchyDirectory}
     * 
     * @param input the argument
     * @return the delete output
     * @throws InterruptedException if interrupted while waiting for hierarchy access
     */
    @MutationMapping
    public DataFetcherResult<DeleteHierarchyDirectoryOutput> deleteHierarchyDirectory(@Argument final DeleteHierarchyDirectoryInput input) throws InterruptedException {

        HierarchyAccessSemaphore.acquire(this.getClass().getName());

        try {
            // Check null-argument
            ArgumentHelper.nullCheckInput(input, DeleteHierarchyDirectoryInput.class);

            // The directory is read before the user is resolved, so the read happens even when no
            // one is logged in.
            Optional<IPersistedHierarchyDirectory> entity = SERVICE.read(input.id());

            // With no logged-in user, the AccessDeniedException is caught below and returned as a
            // CustomGraphQLError with the text "No user is logged in.", not as a
            // PermissionDeniedGraphQLError as in create.
            String executingUserId = USER_RETRIEVER.getCurrentUserId().orElseThrow(() -> new AccessDeniedException("No user is logged in."));

            // An unknown id returns an EntityNotFoundGraphQLError; nothing is deleted.
            if (entity.isEmpty()) {
                LOGGER.log(Level.INFO, () -> "Hierarchy directory with id " + input.id() + " does not exist.");
                return DataFetcherResult.<DeleteHierarchyDirectoryOutput>newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
            }

            // The service decides whether this user may change the directory; a refusal returns a
            // PermissionDeniedGraphQLError and deletes nothing.
            if (!SERVICE.isPermitted(entity.get(), executingUserId)) {
                LOGGER.log(Level.WARNING, () -> "User with id " + executingUserId + " is not allowed to delete the hierarchy directory with id " + input.id());
                return DataFetcherResult.<DeleteHierarchyDirectoryOutput>newResult().error(new PermissionDeniedGraphQLError()).build();

            }

            // Delete entity in metadata-module
            SERVICE.deleteById(input.id());

            // Return output
            final DeleteHierarchyDirectoryOutput output = new DeleteHierarchyDirectoryOutput();
            // The output carries no fields of its own; clients can select related data through the
            // schema mapping on DeleteHierarchyDirectoryOutput in the query controller.
            return DataFetcherResult.<DeleteHierarchyDirectoryOutput>newResult().data(output).build();

        }
        catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // The same conversion as in create: the message goes into a CustomGraphQLError and no
            // data is returned.
            return DataFetcherResult.<DeleteHierarchyDirectoryOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        }
        finally {
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }

    }

    /**
     * GraphQL mutation for updating a {@link HierarchyDirectory}
     * 
     * @param input the argument
     * @return the updated hierarchy directory
     * @throws InterruptedException if interrupted while waiting for hierarchy access
     */
    @MutationMapping
    public DataFetcherResult<UpdateHierarchyDirectoryOutput> updateHierarchyDirectory(@Argument final UpdateHierarchyDirectoryInput input) throws InterruptedException {

        HierarchyAccessSemaphore.acquire(this.getClass().getName());

        try {
            // Check null-argument
            ArgumentHelper.nullCheckInput(input, UpdateHierarchyDirectoryInput.class);

            // Unlike delete, the user is resolved before the directory is read, so a missing user
            // stops the mutation before any read.
            String executingUserId = USER_RETRIEVER.getCurrentUserId().orElseThrow(() -> new AccessDeniedException("No user is logged in."));

            Optional<IPersistedHierarchyDirectory> entity = SERVICE.read(input.id());

            if (entity.isEmpty()) {
                // Returns the not-found error without the log line that delete writes.
                return DataFetcherResult.<UpdateHierarchyDirectoryOutput>newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
            }

            // The same permission rule as delete, checked against the stored directory rather than
            // the patch.
            if (!SERVICE.isPermitted(entity.get(), executingUserId)) {
                LOGGER.log(Level.WARNING, () -> "User with id " + executingUserId + " is not allowed to update the hierarchy directory with id " + input.id());
                return DataFetcherResult.<UpdateHierarchyDirectoryOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // The id comes from the stored entity, and name, isPublic and isDeleted are copied
            // unchanged from the patch.
            final IPersistedHierarchyDirectory updated = SERVICE.update(de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.UpdateHierarchyDirectoryInput.builder().id(entity.get().id()).name(input.patch().name()).isPublic(input.patch().isPublic()).isDeleted(input.patch().isDeleted()).build());

            // The output is built from the record returned by the update call, so it shows the
            // stored state after the change.
            final UpdateHierarchyDirectoryOutput output = new UpdateHierarchyDirectoryOutput(HELPER.buildFromPersisted(updated));
            return DataFetcherResult.<UpdateHierarchyDirectoryOutput>newResult().data(output).build();
        }
        catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // Every failure inside the try, including the missing-user exception, ends here as a
            // CustomGraphQLError.
            return DataFetcherResult.<UpdateHierarchyDirectoryOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        }
        finally {
            // Releases the permit taken at the start of this update, whether the method returns
            // data or an error.
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

}
