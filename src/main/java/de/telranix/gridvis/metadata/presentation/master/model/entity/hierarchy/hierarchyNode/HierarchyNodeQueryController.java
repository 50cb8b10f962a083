/*
 * Spring GraphQL controller that resolves hierarchy node lists and single-node fields for the
 * current caller. The root hierarchyNodes query and the hierarchyNodes fields on the copy, delete
 * and move mutation outputs all run through getAllHierarchyNodes. That method checks for a current
 * user id, loads the nodes HierarchyService permits for that user, converts each one, and hands
 * the list to HierarchyNodeHelper.reduceListByDefaultArgs with the bundled limit, offset, orderBy
 * and filter. The other resolvers read persisted nodes directly through the IHierarchyNodeDao from
 * DaoHelper: the parent field, the nodes a User created, and the one node that belongs to a
 * DeviceList or a HierarchyDirectory. All resolvers share the three static helper instances, which
 * are created with new rather than injected by Spring.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.CopyHierarchyNodesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete.DeleteHierarchyNodeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move.MoveHierarchyNodesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query.EHierarchyNodeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query.HierarchyNodeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IHierarchyNodeDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;
import de.telranix.pasw.metadata.api.exception.MissingPersistedReferenceException;

import graphql.execution.DataFetcherResult;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class HierarchyNodeQueryController {
    /**
     * These helper instances are shared by every request. They are built once when the class loads
     * and hold no per-request data here.
     */
    private static final HierarchyNodeHelper HIERARCHY_NODE_HELPER = new HierarchyNodeHelper();
    private static final HierarchyService HIERARCHY_SERVICE = new HierarchyService();
    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Root query field. It delegates to getAllHierarchyNodes so that it returns the same list as
     * the mutation output fields for the same arguments.
     */
    @QueryMapping
    public DataFetcherResult<List<HierarchyNode>> hierarchyNodes(
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        @Argument final Optional<HierarchyNodeFilter> filter
    ) {
        return getAllHierarchyNodes(limit, offset, orderBy, filter);
    }

    /**
     * The CopyHierarchyNodesOutput source is never read, so this field lists every node the caller
     * is permitted to see, not only the copies. The copies are in newHierarchyNodes.
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyNode>> hierarchyNodes(
        final CopyHierarchyNodesOutput copyHierarchyNodesOutput,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        @Argument final Optional<HierarchyNodeFilter> filter
    ) {
        return getAllHierarchyNodes(limit, offset, orderBy, filter);
    }

    /**
     * The delete output source is ignored in the same way, so the field shows the caller's
     * permitted nodes as they stand after the mutation.
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyNode>> hierarchyNodes(
        final DeleteHierarchyNodeOutput deleteHierarchyNodeOutput,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        @Argument final Optional<HierarchyNodeFilter> filter
    ) {
        return getAllHierarchyNodes(limit, offset, orderBy, filter);
    }

    /**
     * The move output source is ignored in the same way. Arguments pass straight through to the
     * shared path.
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyNode>> hierarchyNodes(
        final MoveHierarchyNodesOutput moveHierarchyNodesOutput,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        @Argument final Optional<HierarchyNodeFilter> filter
    ) {
        return getAllHierarchyNodes(limit, offset, orderBy, filter);
    }

    /**
     * Resolves a node's parent. A node without a parentId gets an empty Optional. A parentId that
     * matches no stored entry throws MissingPersistedReferenceException, naming both the missing
     * parent id and the child id.
     */
    @SchemaMapping
    public Optional<HierarchyNode> parent(final HierarchyNode hierarchyNode) throws MissingPersistedReferenceException {
        final IHierarchyNodeDao dao = DaoHelper.getDao(IHierarchyNodeDao.class);

        // This check must come first, because the readEntry call and the exception message below
        // both call get on parentId.
        if (hierarchyNode.parentId().isEmpty()) {
            return Optional.empty();
        }

        // readEntry yields an Optional, so a found entry becomes a present result and an absent
        // one reaches orElseThrow. A dangling reference is therefore never turned into an empty
        // parent.
        return dao.readEntry(hierarchyNode.parentId().get())
            .map(entity -> Optional.of(HIERARCHY_NODE_HELPER.buildFromPersisted(entity)))
            .orElseThrow(() -> new MissingPersistedReferenceException(hierarchyNode.parentId().get(), hierarchyNode.id()));

    }

    /**
     * Resolves createdHierarchyNodes on a User. It reads all nodes created by that user's id and
     * keeps only those that isByUserIdOrPublic accepts for the executing user's id. The rest is
     * converted and reduced like the shared list path.
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyNode>> createdHierarchyNodes(
        final User user,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        @Argument final Optional<HierarchyNodeFilter> filter
    ) {
        // The arguments are bundled before the user check, so this call runs even for a request
        // that is rejected a few lines later.
        final IDefaultQueryArgs<EHierarchyNodeOrderBy, HierarchyNodeFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final DataFetcherResult.Builder<List<HierarchyNode>> builder = DataFetcherResult.newResult();

        final Optional<String> executingUserId = USER_RETRIEVER.getCurrentUserId();
        // With no current user id, the result carries PermissionDeniedGraphQLError and no data
        // instead of throwing. Only this field fails, and the rest of the GraphQL response stays
        // intact.
        if (executingUserId.isEmpty()) {
            return builder.error(new PermissionDeniedGraphQLError())
                .build();
        }

        // Two different ids are in play. user.id() selects whose created nodes are read, and
        // executingUserId decides which of those nodes are visible.
        return builder.data(HIERARCHY_NODE_HELPER.reduceListByDefaultArgs(
            HIERARCHY_SERVICE.readAllNodesByCreatedByUserId(user.id()).stream()
                .filter(it -> HIERARCHY_SERVICE.isByUserIdOrPublic(it, executingUserId.get()))
                .map(HIERARCHY_NODE_HELPER::buildFromPersisted)
                .collect(Collectors.toList()),
            defaultArgs))
            .build();
    }

    /**
     * Finds the hierarchy node that wraps a DeviceList. It looks up nodes by the objectId column
     * and then keeps only those of type DEVICE_LIST. A node of another type that carries the same
     * object id is therefore not counted.
     */
    @SchemaMapping
    public HierarchyNode hierarchyNode(final DeviceList deviceList) {
        final IHierarchyNodeDao dao = DaoHelper.getDao(IHierarchyNodeDao.class);

        final Collection<IPersistedHierarchyNode> list = dao.readEntriesWhereColumnIs("objectId", deviceList.id())
            .stream()
            .filter(it -> it.objectType() == EHierarchyNodeObjectType.DEVICE_LIST)
            .toList();

        // Exactly one match is required. Zero matches (no node for the list) or two or more both
        // throw IllegalStateException, and that fails this field.
        if (list.size() != 1) {
            throw new IllegalStateException("Unable to determine unique hierarchy node for object '%s'.".formatted(deviceList.id()));
        }

        return HIERARCHY_NODE_HELPER.buildFromPersisted(list.iterator().next());
    }

    /**
     * Same lookup for a HierarchyDirectory, filtering on HIERARCHY_DIRECTORY so that a DeviceList
     * node with an equal objectId does not count.
     */
    @SchemaMapping
    public HierarchyNode hierarchyNode(final HierarchyDirectory hierarchyDirectory) {
        final IHierarchyNodeDao dao = DaoHelper.getDao(IHierarchyNodeDao.class);

        final Collection<IPersistedHierarchyNode> list = dao.readEntriesWhereColumnIs("objectId", hierarchyDirectory.id())
            .stream()
            .filter(it -> it.objectType() == EHierarchyNodeObjectType.HIERARCHY_DIRECTORY)
            .toList();

        // The uniqueness rule is the same as for device lists: anything other than one match
        // throws with the directory id in the message.
        if (list.size() != 1) {
            throw new IllegalStateException("Unable to determine unique hierarchy node for object '%s'.".formatted(hierarchyDirectory.id()));
        }

        return HIERARCHY_NODE_HELPER.buildFromPersisted(list.iterator().next());
    }

    /**
     * Shared list path. It returns PermissionDeniedGraphQLError when there is no current user;
     * otherwise it returns the permitted nodes for that user id after reduction by the bundled
     * arguments.
     */
    private DataFetcherResult<List<HierarchyNode>> getAllHierarchyNodes(
        final Optional<Integer> limit,
        final Optional<Integer> offset,
        final Optional<List<EHierarchyNodeOrderBy>> orderBy,
        final Optional<HierarchyNodeFilter> filter
    ) {
        final IDefaultQueryArgs<EHierarchyNodeOrderBy, HierarchyNodeFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final DataFetcherResult.Builder<List<HierarchyNode>> builder = DataFetcherResult.newResult();

        final Optional<String> executingUserId = USER_RETRIEVER.getCurrentUserId();
        if (executingUserId.isEmpty()) {
            return builder.error(new PermissionDeniedGraphQLError())
                .build();
        }

        // Every permitted node is built before reduceListByDefaultArgs runs. With 500 permitted
        // nodes and a limit of 10, all 500 are converted before the list is cut.
        return builder.data(HIERARCHY_NODE_HELPER.reduceListByDefaultArgs(HIERARCHY_SERVICE.getAllPermitted(executingUserId.get())
            .stream()
            .map(HIERARCHY_NODE_HELPER::buildFromPersisted)
            .collect(Collectors.toList()), defaultArgs))
            .build();
    }

}
