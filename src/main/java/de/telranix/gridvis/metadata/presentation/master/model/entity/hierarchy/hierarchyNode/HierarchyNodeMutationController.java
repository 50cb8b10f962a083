/*
 * Serves five GraphQL mutations on hierarchy nodes: copy, create, delete one, delete many and
 * move. Every handler takes HierarchyAccessSemaphore under this class's name before doing anything
 * and releases it in a finally block, so the permit is held for the whole call. Inside, the flow
 * is the same each time. The input is null-checked and the current user resolved. Where ids are
 * given, the nodes are loaded, and missing ids or nodes that are neither the user's nor public are
 * rejected. Then HierarchyService runs the change, and the persisted results are turned into
 * HierarchyNode objects by HierarchyNodeHelper. Outcomes go back as a DataFetcherResult carrying
 * data or GraphQL errors.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.HierarchyAccessSemaphore;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.CopyHierarchyNodesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.CopyHierarchyNodesInputRecursiveObjectDelta;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.CopyHierarchyNodesInputRootObjectDelta;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.CopyHierarchyNodesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.create.CreateHierarchyNodeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.create.CreateHierarchyNodeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete.DeleteHierarchyNodeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete.DeleteHierarchyNodeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete.DeleteHierarchyNodesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete.DeleteHierarchyNodesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move.MoveHierarchyNodesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move.MoveHierarchyNodesInputRecursiveObjectDelta;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move.MoveHierarchyNodesInputRootObjectDelta;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move.MoveHierarchyNodesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.input.CopyOrMoveObjectDeltaInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.input.ICopyOrMoveObjectDeltaInput;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import graphql.execution.DataFetcherResult;

import java.nio.file.AccessDeniedException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class HierarchyNodeMutationController {

    /**
     * Logging calls use Supplier lambdas where a message is formatted, so the string is only built
     * when that level is enabled.
     */
    private static final Logger LOGGER = Logger.getLogger(HierarchyNodeMutationController.class.getName());

    /**
     * These three collaborators are static and built once when the class loads, so every request
     * and every thread shares the same instances.
     */
    private static final HierarchyNodeHelper HIERARCHY_NODE_HELPER = new HierarchyNodeHelper();
    private static final HierarchyService HIERARCHY_SERVICE = new HierarchyService();
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Copies the given nodes under a target position for the current user and returns the new
     * nodes. Lookup, permission and service failures all come back as GraphQL errors rather than
     * thrown exceptions.
     */
    @MutationMapping
    public DataFetcherResult<CopyHierarchyNodesOutput> copyHierarchyNodes(@Argument final CopyHierarchyNodesInput input)
            throws InterruptedException {
        // The acquire sits before the try, so an interrupted acquire throws InterruptedException
        // without running the finally, and no permit that was never taken is released.
        HierarchyAccessSemaphore.acquire(this.getClass().getName());
        try {
            // This check is inside the try, so a null input surfaces as a CustomGraphQLError
            // through the catch below.
            ArgumentHelper.nullCheckInput(input, CopyHierarchyNodesInput.class);

            final Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
            // When no user is logged in, the caller gets a PermissionDeniedGraphQLError, not an
            // exception.
            if (optCurrentUser.isEmpty()) {
                return DataFetcherResult.<CopyHierarchyNodesOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // Each id is looked up one at a time, in input order, and the list keeps an empty
            // Optional for every id that has no node.
            final Collection<Optional<IPersistedHierarchyNode>> optionalHierarchyNodes = input.nodeIds().stream()
                    .map(HIERARCHY_SERVICE::getById)
                    .collect(Collectors.toList());

            // Existence is checked before permission, so the ownership check below only has to
            // judge nodes that were found. For example, ids [a, b, c] with b and c missing produce
            // one EntityNotFoundGraphQLError carrying "b,c".
            final Collection<String> notExistingHierarchyNodeIds = HIERARCHY_SERVICE.findNotExistingHierarchyNodeIds(optionalHierarchyNodes, input.nodeIds());
            if (!notExistingHierarchyNodeIds.isEmpty()) {
                final String notExistingIdsString = String.join(",", notExistingHierarchyNodeIds);
                LOGGER.log(Level.INFO, () -> "Hierarchy nodes with ids [%s] do not exist.".formatted(notExistingIdsString));
                return DataFetcherResult.<CopyHierarchyNodesOutput>newResult().error(new EntityNotFoundGraphQLError(notExistingIdsString)).build();
            }

            // get() cannot fail here, because the empty-user case already returned. The ids found
            // here are logged but not sent back; the client only sees a generic permission error.
            final Collection<String> hierarchyNodesNotByUserOrPublic = HIERARCHY_SERVICE.findExistingHierarchyNodeIdsNotByUserIdOrPublic(optionalHierarchyNodes, optCurrentUser.get().id());
            if (!hierarchyNodesNotByUserOrPublic.isEmpty()) {
                LOGGER.log(Level.WARNING, () -> "User with id %s is not allowed to copy the hierarchy nodes with ids [%s]."
                        .formatted(optCurrentUser.get().id(), String.join(",", hierarchyNodesNotByUserOrPublic)));
                return DataFetcherResult.<CopyHierarchyNodesOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // The recursive delta carries only isPublic and isDeleted. flatMap yields an empty
            // value when either the whole delta or that single field is absent. For example, a
            // delta with isDeleted set but no isPublic gives an empty isPublic and a filled
            // isDeleted.
            final ICopyOrMoveObjectDeltaInput recursiveObjectDelta = CopyOrMoveObjectDeltaInput.builder()
                    .isPublic(input.recursiveObjectDelta().flatMap(CopyHierarchyNodesInputRecursiveObjectDelta::isPublic))
                    .isDeleted(input.recursiveObjectDelta().flatMap(CopyHierarchyNodesInputRecursiveObjectDelta::isDeleted))
                    .build();

            // The root delta carries only a new name, taken from the optional rootObjectDelta in
            // the same way.
            final ICopyOrMoveObjectDeltaInput rootObjectDelta = CopyOrMoveObjectDeltaInput.builder()
                    .name(input.rootObjectDelta().flatMap(CopyHierarchyNodesInputRootObjectDelta::name))
                    .build();

            // Both deltas are wrapped in Optional.of, so the service always gets present
            // Optionals, even when every field inside them is empty.
            final List<IPersistedHierarchyNode> copies = HIERARCHY_SERVICE.copyNodesRecursively(
                    input.nodeIds(),
                    optCurrentUser.get().id(),
                    input.hierarchyNodePosition(),
                    Optional.of(recursiveObjectDelta),
                    Optional.of(rootObjectDelta)
            );

            // The copies are converted in the order the service returns them.
            final List<HierarchyNode> newHierarchyNodes = copies.stream()
                    .map(HIERARCHY_NODE_HELPER::buildFromPersisted)
                    .collect(Collectors.toList());

            final CopyHierarchyNodesOutput output = new CopyHierarchyNodesOutput(newHierarchyNodes);
            return DataFetcherResult.<CopyHierarchyNodesOutput>newResult().data(output).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<CopyHierarchyNodesOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        } finally {
            // This runs on every path after acquisition, including the early error returns above.
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

    /**
     * Creates one node for the given object type and id at the requested position. It only
     * requires a logged-in user and does no existence or ownership check before calling the
     * service.
     */
    @MutationMapping
    public DataFetcherResult<CreateHierarchyNodeOutput> createHierarchyNode(@Argument final CreateHierarchyNodeInput input) throws InterruptedException {
        HierarchyAccessSemaphore.acquire(this.getClass().getName());
        try {
            ArgumentHelper.nullCheckInput(input, CreateHierarchyNodeInput.class);

            final Optional<User> optCurrentUser = USER_RETRIEVER.getCurrent();
            if (optCurrentUser.isEmpty()) {
                return DataFetcherResult.<CreateHierarchyNodeOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // The current user's id is passed to the service along with the input fields.
            final IPersistedHierarchyNode created = HIERARCHY_SERVICE.createNode(input.objectType(), input.objectId(), optCurrentUser.get().id(), input.hierarchyNodePosition());
            final CreateHierarchyNodeOutput output = new CreateHierarchyNodeOutput(HIERARCHY_NODE_HELPER.buildFromPersisted(created));
            return DataFetcherResult.<CreateHierarchyNodeOutput>newResult().data(output).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<CreateHierarchyNodeOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        } finally {
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

    /**
     * Deletes one node and everything below it. Unlike copy, there is no outer catch. A null
     * input, or the AccessDeniedException for a missing user, propagates out of the method, while
     * the finally still releases the permit.
     */
    @MutationMapping
    public DataFetcherResult<DeleteHierarchyNodeOutput> deleteHierarchyNode(@Argument final DeleteHierarchyNodeInput input) throws Exception {
        HierarchyAccessSemaphore.acquire(this.getClass().getName());
        try {
            ArgumentHelper.nullCheckInput(input, DeleteHierarchyNodeInput.class);

            // This resolves only the user id, and an absent user becomes a thrown exception
            // instead of a PermissionDeniedGraphQLError.
            final String executingUserId = USER_RETRIEVER.getCurrentUserId()
                    .orElseThrow(() -> new AccessDeniedException("No user is logged in."));

            final Optional<IPersistedHierarchyNode> hierarchyNode = HIERARCHY_SERVICE.getById(input.id());
            // An unknown id returns EntityNotFoundGraphQLError carrying that id before any
            // permission check.
            if (hierarchyNode.isEmpty()) {
                LOGGER.log(Level.INFO, () -> "Hierarchy node with id " + input.id() + " does not exist.");
                return DataFetcherResult.<DeleteHierarchyNodeOutput>newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
            }

            // The node must belong to the executing user or be public. Otherwise the caller gets a
            // PermissionDeniedGraphQLError.
            if (!HIERARCHY_SERVICE.isByUserIdOrPublic(hierarchyNode.get(), executingUserId)) {
                LOGGER.log(Level.WARNING, () -> "User with id %s is not allowed to delete the hierarchy node with id %s."
                        .formatted(executingUserId, input.id()));
                return DataFetcherResult.<DeleteHierarchyNodeOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            final DataFetcherResult.Builder<DeleteHierarchyNodeOutput> builder = DataFetcherResult.newResult();

            // A failed delete does not abort the request. The error is added to the builder, and
            // the data below is still set, so the result can carry both data and an error at once.
            try {
                HIERARCHY_SERVICE.deleteNodeByIdRecursively(input.id());
            } catch (final Exception ex) {
                LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                builder.error(new CustomGraphQLError(ex.getMessage()));
            }

            builder.data(new DeleteHierarchyNodeOutput());
            return builder.build();
        } finally {
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

    /**
     * Deletes several nodes, each recursively. There is no outer catch here either, so a null
     * input or a missing user propagates as an exception.
     */
    @MutationMapping
    public DataFetcherResult<DeleteHierarchyNodesOutput> deleteHierarchyNodes(@Argument final DeleteHierarchyNodesInput input) throws Exception {
        HierarchyAccessSemaphore.acquire(this.getClass().getName());
        try {
            ArgumentHelper.nullCheckInput(input, DeleteHierarchyNodesInput.class);

            final String executingUserId = USER_RETRIEVER.getCurrentUserId()
                    .orElseThrow(() -> new AccessDeniedException("No user is logged in."));

            final DataFetcherResult.Builder<DeleteHierarchyNodesOutput> builder = DataFetcherResult.newResult();
            // The output object is built before the permission check and is simply dropped on the
            // early return.
            final DeleteHierarchyNodesOutput data = new DeleteHierarchyNodesOutput();

            // Missing ids are not rejected here. Only existing nodes that are neither the user's
            // nor public block the whole request, and all ids in the input still reach the
            // deletion loop.
            final Collection<Optional<IPersistedHierarchyNode>> optionalHierarchyNodes = HIERARCHY_SERVICE.getByIds(input.ids());
            final Collection<String> existingNodeIdsNotByUserOrPublic = HIERARCHY_SERVICE.findExistingHierarchyNodeIdsNotByUserIdOrPublic(optionalHierarchyNodes, executingUserId);
            if (!existingNodeIdsNotByUserOrPublic.isEmpty()) {
                LOGGER.log(Level.WARNING, () -> "User with id %s is not allowed to delete the hierarchy nodes with ids [%s]."
                        .formatted(executingUserId, String.join(",", existingNodeIdsNotByUserOrPublic)));
                return DataFetcherResult.<DeleteHierarchyNodesOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // Each id gets its own try, so one failed deletion is logged and added as a separate
            // error while the remaining ids are still tried. For example, with ids [a, b, c] where
            // b fails, a and c are still attempted, and the result carries one error plus the
            // data.
            input.ids().forEach(id -> {
                try {
                    HIERARCHY_SERVICE.deleteNodeByIdRecursively(id);
                } catch (final Exception ex) {
                    LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                    builder.error(new CustomGraphQLError(ex.getMessage()));
                }
            });

            builder.data(data);
            return builder.build();
        }
        finally {
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

    /**
     * Moves the given nodes to a new position, with the same existence, permission and delta steps
     * as copy. Because the user lookup sits inside this try, a missing user becomes a
     * CustomGraphQLError with the message "No user is logged in." rather than a thrown exception.
     */
    @MutationMapping
    public DataFetcherResult<MoveHierarchyNodesOutput> moveHierarchyNodes(@Argument final MoveHierarchyNodesInput input) throws Exception {
        HierarchyAccessSemaphore.acquire(this.getClass().getName());
        try {
            ArgumentHelper.nullCheckInput(input, MoveHierarchyNodesInput.class);

            final String executingUserId = USER_RETRIEVER.getCurrentUserId()
                    .orElseThrow(() -> new AccessDeniedException("No user is logged in."));

            final Collection<Optional<IPersistedHierarchyNode>> optionalHierarchyNodes = input.nodeIds().stream()
                    .map(HIERARCHY_SERVICE::getById)
                    .collect(Collectors.toList());

            // Same existence check as in copy: missing ids are joined with commas into one
            // EntityNotFoundGraphQLError.
            final Collection<String> notExistingHierarchyNodeIds = HIERARCHY_SERVICE.findNotExistingHierarchyNodeIds(optionalHierarchyNodes, input.nodeIds());
            if (!notExistingHierarchyNodeIds.isEmpty()) {
                final String notExistingIdsString = String.join(",", notExistingHierarchyNodeIds);
                LOGGER.log(Level.INFO, () -> "Hierarchy nodes with ids [%s] do not exist.".formatted(notExistingIdsString));
                return DataFetcherResult.<MoveHierarchyNodesOutput>newResult().error(new EntityNotFoundGraphQLError(notExistingIdsString)).build();
            }

            // Here permission is judged against the user id from getCurrentUserId, not a User
            // object.
            final Collection<String> hierarchyNodesNotByUserOrPublic = HIERARCHY_SERVICE.findExistingHierarchyNodeIdsNotByUserIdOrPublic(optionalHierarchyNodes, executingUserId);
            if (!hierarchyNodesNotByUserOrPublic.isEmpty()) {
                LOGGER.log(Level.WARNING, () -> "User with id %s is not allowed to move the hierarchy nodes with ids [%s]."
                        .formatted(executingUserId, String.join(",", hierarchyNodesNotByUserOrPublic)));
                return DataFetcherResult.<MoveHierarchyNodesOutput>newResult().error(new PermissionDeniedGraphQLError()).build();
            }

            // Move builds the same two deltas as copy, but from the move input types.
            final ICopyOrMoveObjectDeltaInput recursiveObjectDelta = CopyOrMoveObjectDeltaInput.builder()
                    .isPublic(input.recursiveObjectDelta().flatMap(MoveHierarchyNodesInputRecursiveObjectDelta::isPublic))
                    .isDeleted(input.recursiveObjectDelta().flatMap(MoveHierarchyNodesInputRecursiveObjectDelta::isDeleted))
                    .build();

            final ICopyOrMoveObjectDeltaInput rootObjectDelta = CopyOrMoveObjectDeltaInput.builder()
                    .name(input.rootObjectDelta().flatMap(MoveHierarchyNodesInputRootObjectDelta::name))
                    .build();

            // Unlike copyNodesRecursively, moveNodes receives no user id, only the ids, the target
            // position and both deltas.
            final List<IPersistedHierarchyNode> movedNodes = HIERARCHY_SERVICE.moveNodes(
                    input.nodeIds(),
                    input.hierarchyNodePosition(),
                    Optional.of(recursiveObjectDelta),
                    Optional.of(rootObjectDelta)
            );

            // The moved nodes are converted in the order the service returns them.
            final List<HierarchyNode> movedHierarchyNodes = movedNodes.stream()
                    .map(HIERARCHY_NODE_HELPER::buildFromPersisted)
                    .collect(Collectors.toList());

            final MoveHierarchyNodesOutput output = new MoveHierarchyNodesOutput(movedHierarchyNodes);
            return DataFetcherResult.<MoveHierarchyNodesOutput>newResult().data(output).build();
        } catch (final Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<MoveHierarchyNodesOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        } finally {
            // The permit is released here on every path, matching the single acquire at the top of
            // the method.
            HierarchyAccessSemaphore.release(this.getClass().getName());
        }
    }

}
