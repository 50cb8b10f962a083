/*
 * Keeps a tree of hierarchy nodes, where each node points to one object (a hierarchy directory,
 * device list, dashboard or report) by type and id and holds a parent id plus an integer position
 * among its siblings. Reads go straight to the node DAO. Moves, creates, copies and deletes keep
 * sibling positions contiguous: a slot is opened at the target parent by shifting siblings up, the
 * node is written there, and then the gap at the old parent is closed. Copy and delete walk
 * children through "parentId" queries and collect the ids of device lists they touch. Only after
 * that walk do they call the device list assignment, column and filter services in one batch.
 * Checked exceptions thrown inside recursive lambdas are rethrown wrapped in RuntimeException.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.CopyDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICopyDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.UpdateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CopyHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.UpdateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.input.ICopyOrMoveObjectDeltaInput;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.deviceList.IDeviceListDao;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IHierarchyNodeDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;
import de.telranix.pasw.metadata.impl.entity.hierarchyNode.PersistedHierarchyNode;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.NotImplementedException;
import org.openide.util.Pair;

public class HierarchyService {

    private static final Logger LOGGER = Logger.getLogger(HierarchyService.class.getName());

    /**
     * The object services are static, so every HierarchyService instance shares the same
     * instances, created once when the class loads.
     */
    private static final HierarchyDirectoryService HIERARCHY_DIRECTORY_SERVICE = new HierarchyDirectoryService();
    private static final DeviceListService DEVICE_LIST_SERVICE = new DeviceListService();
    private static final DeviceListDeviceAssignmentService DEVICE_LIST_DEVICE_ASSIGNMENT_SERVICE = new DeviceListDeviceAssignmentService();
    private static final DeviceListColumnAssignmentService DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE = new DeviceListColumnAssignmentService();
    private static final DeviceListDeviceFilterService DEVICE_LIST_DEVICE_FILTER_SERVICE = new DeviceListDeviceFilterService();
    /**
     * Used before every change to check position inputs and, on creation, that the referenced
     * object exists.
     */
    final HierarchyInputValidator m_validator = new HierarchyInputValidator();

    /**
     * The DAO is looked up again on every call rather than cached in a field.
     */
    private IHierarchyNodeDao getDao() {
        return DaoHelper.getDao(IHierarchyNodeDao.class);
    }

    public Optional<IPersistedHierarchyNode> readNode(final String id) {
        return this.getDao().readEntry(id);
    }

    public Collection<IPersistedHierarchyNode> readAllNodes() {
        return this.getDao().readAllEntries();
    }

    /**
     * Reads every node, then keeps those created by the user plus those whose object is public.
     * Because of the short-circuit, the object DAO is only consulted for nodes the user does not
     * own, and only for those can a dashboard or report node raise NotImplementedException.
     */
    public Collection<IPersistedHierarchyNode> getAllPermitted(final String userId) {

        final Collection<IPersistedHierarchyNode> hierarchyNodes = getDao().readAllEntries();
        return hierarchyNodes.stream().filter(it -> it.createdByUserId().equals(userId) || this.isObjectPublic(it.objectType(), it.objectId())).collect(Collectors.toList());

    }

    public Collection<IPersistedHierarchyNode> readAllNodesByParentId(final String parentId) {
        return getDao().readEntriesWhereColumnIs("parentId", parentId);
    }

    public Collection<IPersistedHierarchyNode> readAllNodesByCreatedByUserId(final String userId) {
        return getDao().readEntriesWhereColumnIs("createdByUserId", userId);
    }


    /**
     * Changes the object a node points to, not the node itself. Name, public and deleted flags
     * from the delta are passed to the matching object service. A node id that is not found raises
     * HierarchyNodeException before any update.
     */
    private void modifyObjectOfNode(final String nodeId, final ICopyOrMoveObjectDeltaInput objectDelta) throws HierarchyNodeException {
        final IPersistedHierarchyNode node = this.getDao().readEntry(nodeId).orElseThrow(() -> new HierarchyNodeException("The node with id '" + nodeId + "' does not exist."));

        switch (node.objectType()) {
        case HIERARCHY_DIRECTORY -> {
            HIERARCHY_DIRECTORY_SERVICE.update(
                    UpdateHierarchyDirectoryInput.builder().id(node.objectId()).name(objectDelta.name()).isPublic(objectDelta.isPublic()).isDeleted(objectDelta.isDeleted()).build());
        }
        case DEVICE_LIST -> {
            DEVICE_LIST_SERVICE.update(
                    UpdateDeviceListInput.builder().id(node.objectId()).name(objectDelta.name()).isPublic(objectDelta.isPublic()).isDeleted(objectDelta.isDeleted()).build(), Collections.emptyList());

        }
        // Arrow cases do not fall through, so a directory or device list update never reaches this
        // throw.
        case DASHBOARD, REPORT -> {
            throw new NotImplementedException("Not yet supported.");
        }
        default -> {
            throw new IllegalArgumentException("Unknown objectType '" + node.objectType() + "'.");
        }
        }

    }

    /**
     * Finds candidates by objectId and then keeps only those of the requested type. Zero matches
     * and more than one match are both treated as failure: for example, two nodes pointing at the
     * same device list yield an empty result, not either node.
     */
    public Optional<IPersistedHierarchyNode> getHierarchyNodeForObject(final EHierarchyNodeObjectType objectType, final String objectId) {
        final IHierarchyNodeDao hierarchyNodeDao = DaoHelper.getDao(IHierarchyNodeDao.class);
        final Collection<IPersistedHierarchyNode> list = hierarchyNodeDao.readEntriesWhereColumnIs("objectId", objectId).stream()
                .filter(it -> it.objectType() == objectType).toList();
        if (list.size() != 1) {
            // java.util.logging formats with MessageFormat, where a doubled single quote prints
            // one quote around the substituted id.
            LOGGER.log(Level.FINE,"Unable to determine unique hierarchy node for object ''{0}'' ", objectId);
            return Optional.empty();
        }
        return Optional.of(list.iterator().next());
    }

    public Optional<IPersistedHierarchyNode> getById(final String id) {
        return this.getDao().readEntry(id);
    }

    /**
     * Returns one Optional per input id, in input order, with an empty Optional for each missing
     * node. The result is the input shape expected by the two find methods further down.
     */
    public Collection<Optional<IPersistedHierarchyNode>> getByIds(final Collection<String> ids) {
        return ids.stream().map(this::getById).collect(Collectors.toList());
    }

    /**
     * Pre-order walk: the node's own object is changed first, then each child subtree in ascending
     * position order. A failure in a child surfaces as RuntimeException, because the forEach
     * lambda cannot throw the checked exception.
     */
    private void modifyObjectsOfNodeRecursively(final String nodeId, final ICopyOrMoveObjectDeltaInput recursiveObjectDelta) throws HierarchyNodeException {
        modifyObjectOfNode(nodeId, recursiveObjectDelta);
        this.getDao().readEntriesWhereColumnIs("parentId", nodeId).stream()
                .sorted(Comparator.comparing(IPersistedHierarchyNode::position)).toList().forEach(childNode -> {
                    try {
                        modifyObjectsOfNodeRecursively(childNode.id(), recursiveObjectDelta);
                    } catch (HierarchyNodeException ex) {
                        throw new RuntimeException("Exception while modifying node recursively. ", ex);
                    }
                });
    }

    /**
     * The default copy target is directly after the original node, under the same parent.
     */
    public HierarchyNodePositionInput getDefaultPositionInputForCopy(final IPersistedHierarchyNode node) {
        return new HierarchyNodePositionInput(Optional.of(node.id()), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER), node.parentId());
    }

    /**
     * Climbs the parent chain from the candidate child and reports whether rootNodeId is one of
     * its ancestors. For example, with C under B under A, asking (A, C) checks C's parent B, then
     * B's parent A, and returns true. A missing node, or reaching a top-level node, gives false.
     * The node itself is not counted as its own child, so callers test equality separately.
     */
    private Boolean isNodeAChildOrSubChildOfNode(final String rootNodeId, final String childNodeId) {
        final Optional<IPersistedHierarchyNode> optChild = this.getDao().readEntry(childNodeId);

        if (optChild.isEmpty()) {
            return false;
        }

        // walk up the parent chain until the root node or the top level is reached
        final IPersistedHierarchyNode child = optChild.get();
        if (child.parentId().isPresent()) {
            if (child.parentId().get().equals(rootNodeId)) {
                return true;
            }
            return isNodeAChildOrSubChildOfNode(rootNodeId, child.parentId().get());
        }

        return false;
    }

    @SuppressWarnings("ConvertToStringSwitch")
    private Integer prepareTargetNodeForMove(final HierarchyNodePositionInput positionInput) throws HierarchyNodePositionException, HierarchyNodeException {

        // Opens a free slot among the target parent's children and returns its position. Siblings
        // at or after that slot are moved up by one before the caller writes the node there.
        m_validator.validateHierarchyNodePositionInput(positionInput);

        // An absent beforeOrAfter is treated as AFTER.
        final EHierarchyNodePositionInputBeforeOrAfter beforeOrAfter = positionInput.beforeOrAfter().orElse(EHierarchyNodePositionInputBeforeOrAfter.AFTER);
        // An absent parentNodeId means the top level, read as children whose parentId is null.
        final List<IPersistedHierarchyNode> sortedTargetChildren = (positionInput.parentNodeId().isPresent()
                ? getDao().readEntriesWhereColumnIs("parentId", positionInput.parentNodeId().get())
                : getDao().readEntriesWhereColumnIs("parentId", null)
        ).stream().sorted(Comparator.comparing(IPersistedHierarchyNode::position)).toList();


        // An empty target parent leaves the node at position 0 and shifts nothing.
        int targetPositionOfNewNode = 0;

        if (!sortedTargetChildren.isEmpty()) {

            final IPersistedHierarchyNode firstOrLast = beforeOrAfter == EHierarchyNodePositionInputBeforeOrAfter.BEFORE ? sortedTargetChildren.get(0) : sortedTargetChildren.get(sortedTargetChildren.size() - 1);
            // Without adjacentNodeId, the anchor is the first sibling for BEFORE or the last
            // sibling for AFTER. So a bare AFTER appends to the end and a bare BEFORE inserts at
            // the front. A given adjacent id that cannot be read raises HierarchyNodeException.
            final IPersistedHierarchyNode targetAdjacentNode = positionInput.adjacentNodeId().isPresent() ? this.getDao().readEntry(positionInput.adjacentNodeId().get()).orElseThrow(() -> new HierarchyNodeException("node with adjacentNodeId '%s' not found.".formatted(positionInput.adjacentNodeId().get()))) : firstOrLast;

            // Example: siblings at 0, 1, 2 with the adjacent node at 1. AFTER targets 2 and shifts
            // the node at 2 to 3. BEFORE targets 1 and shifts the nodes at 1 and 2 to 2 and 3.
            targetPositionOfNewNode = beforeOrAfter == EHierarchyNodePositionInputBeforeOrAfter.BEFORE ? targetAdjacentNode.position() : targetAdjacentNode.position() + 1;

            // shift all siblings at or behind the target position by one
            final Integer targetPositionOfNewNodeFinal = targetPositionOfNewNode;
            final List<IPersistedHierarchyNode> sortedBehindPart = sortedTargetChildren.stream().filter(it -> it.position() >= targetPositionOfNewNodeFinal).toList();

            // Each shifted sibling is written individually with a fresh lastUpdatedAt.
            sortedBehindPart.forEach(it -> this.getDao().updateEntry(PersistedHierarchyNode.builder().from(it).position(it.position() + 1).lastUpdatedAt(Instant.now().toString()).build()));

        }

        // Negative targets come from a node still at the creation placeholder -1. For example, a
        // new top-level node that is first in the sorted list with a bare BEFORE yields -1, which
        // is stored as 0.
        return targetPositionOfNewNode < 0 ? 0 : targetPositionOfNewNode;
    }

    /**
     * Runs after the node has already been written to its new place, so it sees the fresh sibling
     * list of the old parent. Every sibling above removedPosition moves down one: with 0, 1, 2, 3
     * and 1 removed, the nodes at 2 and 3 become 1 and 2. When the move stayed within one parent,
     * this same step renumbers the moved node too. For example, moving A from 0 to after C among
     * A0, B1, C2 first gives A3, and this step then yields B0, C1, A2.
     */
    private void reArrangeSourceNodeAfterMove(final Optional<String> sourceNodeId, final Integer removedPosition) {
        final List<IPersistedHierarchyNode> sortedSourceChildren = (sourceNodeId.isPresent()
                ? getDao().readEntriesWhereColumnIs("parentId", sourceNodeId.get())
                : getDao().readEntriesWhereColumnIs("parentId", null)
        ).stream().sorted(Comparator.comparing(IPersistedHierarchyNode::position)).toList();

        if (sortedSourceChildren.isEmpty()) {
            return;
        }

        // close the gap left behind by the removed node
        final List<IPersistedHierarchyNode> sortedBehindPart = sortedSourceChildren.stream().filter(it -> it.position() > removedPosition).toList();

        sortedBehindPart.forEach(it -> this.getDao().updateEntry(PersistedHierarchyNode.builder().from(it).position(it.position() - 1).lastUpdatedAt(Instant.now().toString()).build()));
    }

    @SuppressWarnings("BooleanParameter")
    private IPersistedHierarchyNode moveNodeInternal(final String nodeId, final HierarchyNodePositionInput positionInput, final Optional<ICopyOrMoveObjectDeltaInput> recursiveObjectDelta, final Optional<ICopyOrMoveObjectDeltaInput> rootObjectDelta, final Boolean isForCreation) throws HierarchyNodePositionException, HierarchyNodeException {

        // The node is read before anything changes. prev keeps its old parent and position, which
        // later drive the gap closing.
        final IPersistedHierarchyNode prev = this.getDao().readEntry(nodeId).orElseThrow(() -> new HierarchyNodeException("The node with id '" + nodeId + "' does not exist."));

        this.m_validator.validateHierarchyNodePositionInput(positionInput);

        // check for invalid position
        if (positionInput.parentNodeId().isPresent()) {
            String targetParentNodeId = positionInput.parentNodeId().get();
            if (nodeId.equals(targetParentNodeId)) {
                throw new HierarchyNodeException("Node with id '" + nodeId + "' can not be moved into itself.");
            }

            if (isNodeAChildOrSubChildOfNode(nodeId, targetParentNodeId)) {
                throw new HierarchyNodeException("Node '" + nodeId + "' can not be moved into its child '" + targetParentNodeId + "'.");
            }
        }

        // Opening the slot also shifts the moving node if it sits at or behind the slot in the
        // same parent. The write below overwrites that shift because it is built from prev.
        final Integer targetPositionOfNewNode = prepareTargetNodeForMove(positionInput);

        // move to position

        final IPersistedHierarchyNode updated = this.getDao().updateEntry(
                PersistedHierarchyNode.builder().from(prev).parentId(positionInput.parentNodeId()).position(targetPositionOfNewNode).lastUpdatedAt(Instant.now().toString()).build()
        );

        // modify object and children of node, if requested

        if (recursiveObjectDelta.isPresent()) {
            // The recursive delta is applied before the root delta. The root delta's update is
            // therefore the last one for the root's object and decides its final values.
            this.modifyObjectsOfNodeRecursively(updated.id(), recursiveObjectDelta.get());
        }

        if (rootObjectDelta.isPresent()) {
            this.modifyObjectOfNode(updated.id(), rootObjectDelta.get());
        }

        // Creation skips gap closing because prev holds the placeholder -1. Closing a gap at -1
        // would decrement every top-level sibling at 0 or above.
        if (!isForCreation) {
            reArrangeSourceNodeAfterMove(prev.parentId(), prev.position());
        }

        return updated;

    }

    @SuppressWarnings("BooleanParameter")
    public IPersistedHierarchyNode moveNode(final String nodeId, final HierarchyNodePositionInput positionInput, final Optional<ICopyOrMoveObjectDeltaInput> recursiveObjectDelta, final Optional<ICopyOrMoveObjectDeltaInput> rootObjectDelta) throws HierarchyNodePositionException, HierarchyNodeException {
        return moveNodeInternal(nodeId, positionInput, recursiveObjectDelta, rootObjectDelta, false);
    }

    /**
     * Moves the nodes in list order. The first goes to positionInput, and each later one is placed
     * AFTER the node moved just before it. For example, [X, Y, Z] moved after P gives P, X, Y, Z.
     * Every node ends under the parent of the original positionInput. An empty list returns an
     * empty list without validation.
     */
    @SuppressWarnings("BooleanParameter")
    public List<IPersistedHierarchyNode> moveNodes(final List<String> nodes, final HierarchyNodePositionInput positionInput, final Optional<ICopyOrMoveObjectDeltaInput> recursiveObjectDelta, final Optional<ICopyOrMoveObjectDeltaInput> rootObjectDelta) throws HierarchyNodePositionException, HierarchyNodeException {

        final List<IPersistedHierarchyNode> moved = new ArrayList<>();

        if (nodes.size() < 1) {
            return moved;
        }

        HierarchyNodePositionInput itMeta = positionInput;

        for (int it = 0; nodes.size() > it; it++) {
            final String nodeId = nodes.get(it);
            final IPersistedHierarchyNode node = moveNodeInternal(nodeId, itMeta, recursiveObjectDelta, rootObjectDelta, false);
            moved.add(node);
            // The parent stays that of the first input, so nodes coming from different parents are
            // gathered under one parent.
            itMeta = new HierarchyNodePositionInput(Optional.of(node.id()), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER), itMeta.parentNodeId());
        }

        return moved;
    }

    /**
     * Validates the object and the optional position first, so invalid input creates nothing. The
     * node is then stored at the top level with placeholder position -1, and moveNodeInternal
     * places it.
     */
    public IPersistedHierarchyNode createNode(final EHierarchyNodeObjectType objectType, final String objectId, final String userId, final Optional<HierarchyNodePositionInput> positionInput) throws HierarchyNodeObjectException, HierarchyNodePositionException, HierarchyNodeException {

        // check for invalid objectType and objectId
        m_validator.validateNodeObjectExistence(objectType, objectId);

        if (positionInput.isPresent()) {
            this.m_validator.validateHierarchyNodePositionInput(positionInput.get());
        }

        // create with default position
        final IPersistedHierarchyNode node = this.getDao().createEntry(
                PersistedHierarchyNode.builder().objectType(objectType).objectId(objectId).createdByUserId(userId).parentId(Optional.empty()).position(-1).createdAt(Instant.now().toString()).build()
        );

        // set node position to input (is default position if omitted by client)
        this.moveNodeInternal(node.id(), positionInput.orElse(new HierarchyNodePositionInput(Optional.empty(), Optional.empty(), Optional.empty())), Optional.empty(), Optional.empty(), true);


        // re-read node from DB (to get latest state)
        return this.getDao().readEntry(node.id()).orElseThrow(() -> new IllegalStateException("Unable to find a recently created node with the id '" + node.id() + "'. Creating a hierarchy node must be atomic."));


    }

    /**
     * Deletes the whole subtree first and then removes, in one call per service, the device
     * assignments, column assignments and device filters of every device list deleted anywhere in
     * that subtree. Directory objects need no such follow-up here.
     */
    public void deleteNodeByIdRecursively(final String nodeId) throws HierarchyNodeException, HierarchyNodePositionException {
        final Map<String, EHierarchyNodeObjectType> deletedNodeObjects = deleteNodeRecursivelyInternal(nodeId);

        final Set<String> deletedDeviceListIds = deletedNodeObjects.entrySet().stream().filter(it -> it.getValue() == EHierarchyNodeObjectType.DEVICE_LIST).map(Map.Entry::getKey)
                .collect(Collectors.toSet());

        // device list(s) are deleted by deleteNodeRecursivelyInternal, but the respective assignments are untouched => trigger all dependent entities to perform the necessary clean-up
        DEVICE_LIST_DEVICE_ASSIGNMENT_SERVICE.deleteAllByDeviceListId(deletedDeviceListIds);
        DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.deleteAllByDeviceListIdsAndSkipOnMissing(deletedDeviceListIds);
        DEVICE_LIST_DEVICE_FILTER_SERVICE.deleteByDeviceListIdAndSkipOnMissing(deletedDeviceListIds);
    }


    /**
     * Delete the node with the given ID together with its children and their underlying objects.
     * This method is called recursively, the children are deleted before the node itself.
     * Entities depending on deleted device lists are not touched; cleaning them up is up to the caller.
     *
     * @param nodeId The node ID to delete.
     * @return A Map with the Object ID (e.g. Device List ID) and its type. If the node is a leaf, a map of size 1 is
     *          returned containing just the single object. For nodes with children the returned map contains the
     *          objects of the whole subtree, all of which were recursively deleted.
     * @throws HierarchyNodeException In case the node ID is incorrect.
     * @throws HierarchyNodePositionException
     */
    private Map<String, EHierarchyNodeObjectType> deleteNodeRecursivelyInternal(final String nodeId) throws HierarchyNodeException, HierarchyNodePositionException {
        // Collects object id to type for this node and its whole subtree. Children contribute
        // their maps before this node adds its own entry.
        final Map<String, EHierarchyNodeObjectType> deletedNodeObjects = new HashMap<>();

        final IPersistedHierarchyNode node = this.getDao().readEntry(nodeId).orElseThrow(() -> new HierarchyNodeException("The node with id '" + nodeId + "' does not exist."));

        // Children are deleted before their parent, in the order the DAO returns them. Any checked
        // failure below aborts the walk as RuntimeException.
        this.getDao().readEntriesWhereColumnIs("parentId", node.id()).forEach(childNode -> {
            try {
                deletedNodeObjects.putAll(deleteNodeRecursivelyInternal(childNode.id()));
            } catch (HierarchyNodeException | HierarchyNodePositionException ex) {
                throw new RuntimeException(ex);
            }
        });

        // move node to top level
        moveNodeInternal(node.id(), new HierarchyNodePositionInput(Optional.empty(), Optional.empty(), Optional.empty()), Optional.empty(), Optional.empty(), false);

        // remove node from dao
        this.getDao().deleteEntry(node.id());

        // finally, delete the object as well

        final String objectId = node.objectId();

        switch (node.objectType()) {
            case HIERARCHY_DIRECTORY -> {
                HIERARCHY_DIRECTORY_SERVICE.deleteById(objectId, false);
                deletedNodeObjects.put(objectId, EHierarchyNodeObjectType.HIERARCHY_DIRECTORY);
            }
            // Only the device list row is removed here; its dependent entries are removed by
            // deleteNodeByIdRecursively using the ids collected in the map.
            case DEVICE_LIST -> {
                DEVICE_LIST_SERVICE.deleteByIdInternalWithoutDependencies(objectId);
                // the dependencies of the device list are deleted by the caller
                deletedNodeObjects.put(objectId, EHierarchyNodeObjectType.DEVICE_LIST);
            }
            case DASHBOARD, REPORT -> {
                throw new NotImplementedException("Dashboards and reports are not yet supported by the hierarchy.");
            }
            default -> {
                throw new IllegalArgumentException("Unknown objectType '" + node.objectType() + "'.");
            }
        }

        return deletedNodeObjects;
    }

    /**
     * Iterates a snapshot of all nodes taken up front. An earlier recursive delete may already
     * have removed a later node as a descendant, so each one is checked again before deleting,
     * which avoids a "does not exist" exception.
     */
    public void deleteAllNodes() {
        this.readAllNodes().forEach((it) -> {
            if (this.readNode(it.id()).isPresent()) {
                try {
                    this.deleteNodeByIdRecursively(it.id());
                } catch (HierarchyNodeException | HierarchyNodePositionException ex) {
                    throw new RuntimeException(ex);
                }
            }
        });
    }

    /**
     *
     * @param hierarchyNodeId
     * @param userId the user id of the user initiating the operation
     * @return true, if the hierarchy node exists and userId representing the owner of hierarchy node matches or the hierarchy node's object is public
     */
    public boolean isExistingAndByUserIdOrPublic(final String hierarchyNodeId, final String userId) {
        // A missing node gives false, without checking ownership or the object.
        final Optional<IPersistedHierarchyNode> result = getDao().readEntry(hierarchyNodeId);
        return result.isPresent() && isByUserIdOrPublic(result.get(), userId);
    }

    /**
     * Ownership is checked first, so the object DAO is only read for nodes created by someone
     * else.
     */
    public boolean isByUserIdOrPublic(final IPersistedHierarchyNode hierarchyNode, final String userId){
        return hierarchyNode.createdByUserId().equals(userId) || isObjectPublic(hierarchyNode.objectType(), hierarchyNode.objectId());
    }

    /**
     * An object that cannot be found counts as not public. The switch expression has no default,
     * so it covers every constant of the enum. Dashboards and reports throw instead of answering.
     */
    public boolean isObjectPublic(final EHierarchyNodeObjectType type, final String id){
        return switch (type) {
            case HIERARCHY_DIRECTORY -> {
                final Optional<IPersistedHierarchyDirectory> hierarchyDirectory = DaoHelper.getDao(IHierarchyDirectoryDao.class).readEntry(id);
                yield hierarchyDirectory.isPresent() && hierarchyDirectory.get().isPublic();
            }
            case DEVICE_LIST -> {
                final Optional<IPersistedDeviceList> deviceList = DaoHelper.getDao(IDeviceListDao.class).readEntry(id);
                yield deviceList.isPresent() && deviceList.get().isPublic();
            }
            case DASHBOARD, REPORT ->
                    throw new NotImplementedException("Dashboards and reports are not yet supported by the hierarchy.");
        };
    }

    /**
     * @return The difference of toFindHierarchyNodeIds to those found in the hierarchyNodes.
     */
    public Collection<String> findNotExistingHierarchyNodeIds(final Collection<Optional<IPersistedHierarchyNode>> hierarchyNodes, final Collection<String> toFindHierarchyNodeIds) {
        // Empty Optionals are ignored, and the order and duplicates of toFindHierarchyNodeIds are
        // kept. For example, asking for [a, b, c] when only a and c were found returns [b].
        final Collection<String> foundHierarchyNodeIds = hierarchyNodes.stream().filter(Optional::isPresent).map(it -> it.get().id()).toList();
        return toFindHierarchyNodeIds.stream().filter(it -> !foundHierarchyNodeIds.contains(it)).collect(Collectors.toList());
    }

    /**
     * @return All existing Hierarchy Node Ids that are by a different user and not public.
     */
    public Collection<String> findExistingHierarchyNodeIdsNotByUserIdOrPublic(final Collection<Optional<IPersistedHierarchyNode>> hierarchyNodes, final String userId) {
        // Missing nodes are skipped, so this only reports nodes that exist but that the user
        // neither created nor can see as public.
        return hierarchyNodes.stream()
                .filter(Optional::isPresent).map(Optional::get)
                .filter(it -> !isByUserIdOrPublic(it, userId))
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toList());
    }

    /**
     * Copy a node, its object and all its children recursively, without the device assignments of copied device lists.
     *
     * @param nodeId               The node to copy.
     * @param userId               The user copying the hierarchy node, owner of the copies.
     * @param targetPosition       The position of the copied node; if omitted, the copy is placed after the original.
     * @param recursiveObjectDelta The changes applied to the objects of the node and all its children.
     * @param rootObjectDelta      The changes applied to the object of this node only, overriding recursiveObjectDelta.
     * @return The copied node and a map of the original device list IDs to the copied device list IDs of the whole tree.
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException
     */
    private Pair<IPersistedHierarchyNode, Map<String, String>> copyNodeRecursivelyInternalWithoutDeviceAssignments(
            final String nodeId,
            final String userId,
            final Optional<HierarchyNodePositionInput> targetPosition,
            final Optional<ICopyOrMoveObjectDeltaInput> recursiveObjectDelta,
            final Optional<ICopyOrMoveObjectDeltaInput> rootObjectDelta)
            throws HierarchyNodeException, HierarchyNodeObjectException, HierarchyNodePositionException {
        // check for valid input
        final IPersistedHierarchyNode node = this.getDao().readEntry(nodeId).orElseThrow(() -> new HierarchyNodeException("The node with id '" + nodeId + "' does not exist."));

        // The self and descendant checks only run for an explicit target. The default target is a
        // sibling of the original and cannot lie inside it. Copying into the node's own subtree
        // would place the copy among the children that the recursion then reads and copies again.
        if (targetPosition.isPresent()) {
            if (targetPosition.get().parentNodeId().isPresent()) {
                String targetParentNodeId = targetPosition.get().parentNodeId().get();
                if (nodeId.equals(targetParentNodeId)) {
                    throw new HierarchyNodeException("Node with id '" + nodeId + "' can not be copied into itself.");
                }

                if (isNodeAChildOrSubChildOfNode(nodeId, targetParentNodeId)) {
                    throw new HierarchyNodeException("Node '" + nodeId + "' can not be copied into its child '" + targetParentNodeId + "'.");
                }
            }

        }

        // if position is NOT provided, take default one
        final HierarchyNodePositionInput positionInput = targetPosition.orElse(getDefaultPositionInputForCopy(node));

        // perform "deep copy", then recursively into the childrens

        final Map<String, String> originAndCopyDeviceListIds = new HashMap<>();
        final IPersistedHierarchyNode persistedHierarchyNodeCopy;
        switch (node.objectType()) {
        // Each directory field starts from the recursive delta and is then overridden field by
        // field by any value present in rootObjectDelta. For example, root name "X" with recursive
        // isPublic true gives a copy named "X" that is public.
        case HIERARCHY_DIRECTORY:
            final CopyHierarchyDirectoryInput.Builder inputBuilder = CopyHierarchyDirectoryInput.builder();
            inputBuilder.name(recursiveObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::name));
            inputBuilder.id(node.objectId());
            inputBuilder.isPublic(recursiveObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::isPublic));
            inputBuilder.isDeleted(recursiveObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::isDeleted));

            // The rootObjectDelta overrides the recursiveObjectDelta for the root object only.
            if (rootObjectDelta.isPresent()) {
                rootObjectDelta.get().name().ifPresent(v -> inputBuilder.name(Optional.of(v)));
                rootObjectDelta.get().isPublic().ifPresent(v -> inputBuilder.isPublic(Optional.of(v)));
                rootObjectDelta.get().isDeleted().ifPresent(v -> inputBuilder.isDeleted(Optional.of(v)));
            }

            final IPersistedHierarchyDirectory object = HIERARCHY_DIRECTORY_SERVICE.copy(inputBuilder.build());

            // The new node is owned by userId, whatever the original node's owner was, and is
            // placed at positionInput.
            persistedHierarchyNodeCopy = this.createNode(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, object.id(), userId, Optional.of(positionInput));
            break;
        case DEVICE_LIST:
            // Unlike the directory branch, the name comes only from rootObjectDelta, and isPublic
            // and isDeleted only from recursiveObjectDelta. The copied list is also created for
            // userId.
            final ICopyDeviceListInput input = CopyDeviceListInput.builder()
                    .id(node.objectId())
                    .name(rootObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::name))
                    .isPublic(recursiveObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::isPublic))
                    .isDeleted(recursiveObjectDelta.flatMap(ICopyOrMoveObjectDeltaInput::isDeleted))
                    .createdByUserId(Optional.of(userId))
                    .build();
            final IPersistedDeviceList result = DEVICE_LIST_SERVICE.copyWithoutDeviceAssignments(input, false);
            // Records original to copy so the device assignments can be copied later, once the
            // whole tree has been copied.
            originAndCopyDeviceListIds.put(node.objectId(), result.id());

            persistedHierarchyNodeCopy = this.createNode(EHierarchyNodeObjectType.DEVICE_LIST, result.id(), userId, Optional.of(positionInput));
            break;
        case DASHBOARD:
        case REPORT:
            throw new NotImplementedException("Hierarchy is not yet supporting reports.");
        default:
            throw new IllegalArgumentException("Unknown objectType '" + node.objectType() + "'.");
        }

        // Each child copy goes under the new copy with no adjacent node, which appends it at the
        // end. Because children are processed in ascending position, the copies keep the original
        // sibling order.
        final HierarchyNodePositionInput targetPosForChild = new HierarchyNodePositionInput(Optional.empty(), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER), Optional.of(persistedHierarchyNodeCopy.id()));
        this.getDao().readEntriesWhereColumnIs("parentId", node.id()).stream()
                .sorted(Comparator.comparing(IPersistedHierarchyNode::position)).toList().forEach(childNode -> {
                    try {
                        // Children receive an empty root delta, so only the recursive delta
                        // applies below the top node.
                        originAndCopyDeviceListIds.putAll(copyNodeRecursivelyInternalWithoutDeviceAssignments(childNode.id(), userId, Optional.of(targetPosForChild), recursiveObjectDelta, Optional.empty()).second());
                    } catch (HierarchyNodeException | HierarchyNodeObjectException | HierarchyNodePositionException ex) {
                        throw new RuntimeException("Exception while copying node recursively. ", ex);
                    }
                });

        return Pair.of(persistedHierarchyNodeCopy, originAndCopyDeviceListIds);
    }

    /**
     * Copy the given nodes recursively, one after another, then copy the device assignments of all copied device lists.
     *
     * @param nodes                The nodes to copy.
     * @param userId               The user copying the hierarchy nodes, owner of the copies.
     * @param positionInput        The position of the first copy; if omitted, it is placed after the first node.
     * @param recursiveObjectDelta The changes applied to the objects of the nodes and all their children.
     * @param rootObjectDelta      The changes applied to the objects of the given nodes only.
     * @return The copies of the given nodes. Not the copied objects!
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException
     * @throws de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException
     */
    @SuppressWarnings("BooleanParameter")
    public List<IPersistedHierarchyNode> copyNodesRecursively(final List<String> nodes, final String userId, final Optional<HierarchyNodePositionInput> positionInput, final Optional<ICopyOrMoveObjectDeltaInput> recursiveObjectDelta, final Optional<ICopyOrMoveObjectDeltaInput> rootObjectDelta) throws HierarchyNodePositionException, HierarchyNodeException, HierarchyNodeObjectException {

        // Copies each node with its subtree, one after another. Each later copy is placed AFTER
        // the previous copy under the first target's parent. Device assignments for every copied
        // device list are then copied in a single call. An empty list returns before any read.
        final List<IPersistedHierarchyNode> copies = new ArrayList<>();

        Map<String, String> originAndCopyDeviceListIdMap = new HashMap<>();
        if (nodes.isEmpty()) {
            return copies;
        }

        // Because orElse is eager, the first node must exist even when positionInput is given.
        // Otherwise IllegalArgumentException is raised before anything is copied.
        HierarchyNodePositionInput itPos = positionInput.orElse(this.getDefaultPositionInputForCopy(this.readNode(nodes.get(0)).orElseThrow(() -> new IllegalArgumentException("The entity with the ID '" + nodes.get(0) + "' could not be found."))));
        for (int it = 0; nodes.size() > it; it++) {
            final String nodeId = nodes.get(it);
            final Pair<IPersistedHierarchyNode, Map<String, String>> result = copyNodeRecursivelyInternalWithoutDeviceAssignments(nodeId, userId, Optional.of(itPos), recursiveObjectDelta, rootObjectDelta);
            final IPersistedHierarchyNode node = result.first();
            originAndCopyDeviceListIdMap.putAll(result.second());
            copies.add(node);
            // The parent is carried over from the first position, so copies of nodes from
            // different parents all land under that one parent.
            itPos = new HierarchyNodePositionInput(Optional.of(node.id()), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER), itPos.parentNodeId());
        }

        // Invoke the device assignment services and their copy method
        DEVICE_LIST_DEVICE_ASSIGNMENT_SERVICE.copy(originAndCopyDeviceListIdMap);

        return copies;
    }

}
