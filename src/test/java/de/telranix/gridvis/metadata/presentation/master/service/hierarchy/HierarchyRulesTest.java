/*
 * Exercises the hierarchy rules: node creation, moves, copies and deletion through
 * HierarchyService, the checks of HierarchyInputValidator, the cascade from deleting a directory
 * in HierarchyDirectoryService, and HierarchyAccessSemaphore. Most tests build real directories
 * with nodes through directoryNode, so the object a node points to exists; the position validator
 * test writes bare nodes through the DAO instead. childrenInOrder is the shared check that sibling
 * positions stay 0 to n-1, without gaps or duplicates, after every change.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.HierarchyAccessSemaphore;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IHierarchyNodeDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;
import de.telranix.pasw.metadata.impl.entity.hierarchyDirectory.PersistedHierarchyDirectory;
import de.telranix.pasw.metadata.impl.entity.hierarchyNode.PersistedHierarchyNode;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class HierarchyRulesTest {

    private final HierarchyInputValidator validator = new HierarchyInputValidator();
    private final HierarchyService service = new HierarchyService();
    private final HierarchyDirectoryService directories = new HierarchyDirectoryService();

    /**
     * Writes a node straight through the DAO, skipping the service checks; its object ID 'object'
     * points at no real directory, which is enough for the position checks that use it.
     */
    private static IPersistedHierarchyNode node(final Optional<String> parentId, final int position) {
        return DaoHelper.getDao(IHierarchyNodeDao.class).createEntry(PersistedHierarchyNode.builder().objectType(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY)
                .objectId("object").createdByUserId("user").parentId(parentId).position(position).createdAt("now").build());
    }

    /**
     * Builds a position from an adjacent node and a parent only, leaving before/after unset; null
     * arguments become empty optionals, and an empty parent stands for the top level.
     */
    private static HierarchyNodePositionInput position(final String adjacentNodeId, final String parentNodeId) {
        return new HierarchyNodePositionInput(Optional.ofNullable(adjacentNodeId), Optional.empty(), Optional.ofNullable(parentNodeId));
    }

    /** A directory with its node, in the directory of the given node or at the top. */
    private IPersistedHierarchyNode directoryNode(final String parentNodeId) throws Exception {
        // The directory object is created first so that the node can reference its ID.
        final String id = directories.create(CreateHierarchyDirectoryInput.builder().name("Dir").createdByUserId("user").build()).id();
        return service.createNode(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, id, "user", Optional.of(position(null, parentNodeId)));
    }

    private List<String> childrenInOrder(final IPersistedHierarchyNode parent) {
        // Reads the children of the parent and orders them by their stored position.
        final List<IPersistedHierarchyNode> children = service.readAllNodesByParentId(parent.id()).stream()
                .sorted(Comparator.comparing(IPersistedHierarchyNode::position)).toList();
        // Positions must be exactly 0 to n-1: three children must hold [0, 1, 2], so a gap or
        // duplicate left by a move or delete fails here.
        assertThat(children).extracting(IPersistedHierarchyNode::position).isEqualTo(IntStream.range(0, children.size()).boxed().toList());
        // Returns the IDs in position order so callers can use containsExactly.
        return children.stream().map(IPersistedHierarchyNode::id).toList();
    }

    @Test
    void noNodeIsMovedOrCopiedBelowItself() throws Exception {
        final IPersistedHierarchyNode parent = directoryNode(null);
        final IPersistedHierarchyNode child = directoryNode(parent.id());

        // Naming the node itself as the new parent is refused with its own message.
        assertThatThrownBy(() -> service.moveNode(parent.id(), position(null, parent.id()), Optional.empty(), Optional.empty()))
                .isInstanceOf(HierarchyNodeException.class).hasMessage("Node with id '" + parent.id() + "' can not be moved into itself.");
        // A descendant as the target parent is refused too, since the node would end up inside its
        // own subtree.
        assertThatThrownBy(() -> service.moveNode(parent.id(), position(null, child.id()), Optional.empty(), Optional.empty()))
                .isInstanceOf(HierarchyNodeException.class).hasMessage("Node '" + parent.id() + "' can not be moved into its child '" + child.id() + "'.");
        // Copying follows the same rule, with copy wording in the message.
        assertThatThrownBy(() -> service.copyNodesRecursively(List.of(parent.id()), "user", Optional.of(position(null, child.id())), Optional.empty(), Optional.empty()))
                .isInstanceOf(HierarchyNodeException.class).hasMessage("Node '" + parent.id() + "' can not be copied into its child '" + child.id() + "'.");
    }

    @Test
    void positionsStayInOrderWhenNodesAreAddedMovedAndDeleted() throws Exception {
        final IPersistedHierarchyNode parent = directoryNode(null);
        // Each new child is appended at the end, so a, b and c take positions 0, 1 and 2.
        final String a = directoryNode(parent.id()).id();
        final String b = directoryNode(parent.id()).id();
        final String c = directoryNode(parent.id()).id();
        assertThat(childrenInOrder(parent)).containsExactly(a, b, c);

        // Moving c before a shifts a and b up by one, giving the order c, a, b.
        service.moveNode(c, new HierarchyNodePositionInput(Optional.of(a), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.BEFORE), Optional.of(parent.id())),
                Optional.empty(), Optional.empty());
        assertThat(childrenInOrder(parent)).containsExactly(c, a, b);
        // Moving c after b restores a, b, c.
        service.moveNode(c, new HierarchyNodePositionInput(Optional.of(b), Optional.of(EHierarchyNodePositionInputBeforeOrAfter.AFTER), Optional.of(parent.id())),
                Optional.empty(), Optional.empty());
        assertThat(childrenInOrder(parent)).containsExactly(a, b, c);
        // Deleting a closes the gap: b and c renumber to 0 and 1, which childrenInOrder checks.
        service.deleteNodeByIdRecursively(a);
        assertThat(childrenInOrder(parent)).containsExactly(b, c);
    }

    @Test
    void deletedDirectoryTakesItsNodesAndTheirObjectsWithIt() throws Exception {
        final IPersistedHierarchyNode parent = directoryNode(null);
        final IPersistedHierarchyNode child = directoryNode(parent.id());
        final IPersistedHierarchyNode grandchild = directoryNode(child.id());

        // The directory object of the top node is deleted, not the node itself.
        directories.deleteById(parent.objectId());

        // Every node in the subtree and every directory it pointed at must be gone.
        assertThat(List.of(parent, child, grandchild)).allSatisfy(node -> {
            assertThat(service.readNode(node.id())).isEmpty();
            assertThat(directories.read(node.objectId())).isEmpty();
        });
    }

    @Test
    void positionNeedsAnExistingParentAndAnAdjacentNodeOnTheSameLevel() throws Exception {
        // Both nodes sit at position 0 of their own level: root at the top, child under root.
        final IPersistedHierarchyNode root = node(Optional.empty(), 0);
        final IPersistedHierarchyNode child = node(Optional.of(root.id()), 0);

        // Accepted: the adjacent child lies inside the given parent, and on the next line the root
        // lies at the top level when no parent is given.
        validator.validateHierarchyNodePositionInput(position(child.id(), root.id()));
        validator.validateHierarchyNodePositionInput(position(root.id(), null));

        // A parent ID that names no node is refused.
        assertThatThrownBy(() -> validator.validateHierarchyNodePositionInput(position(null, "unknown")))
                .isInstanceOf(HierarchyNodePositionException.class).hasMessage("Parent with id 'unknown' does not exist.");
        // The root is not a child of itself, so it cannot be the adjacent node inside itself.
        assertThatThrownBy(() -> validator.validateHierarchyNodePositionInput(position(root.id(), root.id())))
                .isInstanceOf(HierarchyNodePositionException.class).hasMessageStartingWith("Adjacent node with id '" + root.id() + "' inside specified parent");
        // The child is not on the top level, which the message calls root.
        assertThatThrownBy(() -> validator.validateHierarchyNodePositionInput(position(child.id(), null)))
                .isInstanceOf(HierarchyNodePositionException.class).hasMessage("Adjacent node with id '" + child.id() + "' inside root does not exist.");
    }

    @Test
    void nodeObjectMustExistAndBeOfASupportedType() {
        // A real directory, written straight through the DAO.
        final String directoryId = DaoHelper.getDao(IHierarchyDirectoryDao.class)
                .createEntry(PersistedHierarchyDirectory.builder().name("Hall").createdByUserId("user").createdAt("now").build()).id();

        assertThatCode(() -> validator.validateNodeObjectExistence(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, directoryId)).doesNotThrowAnyException();
        assertThatThrownBy(() -> validator.validateNodeObjectExistence(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, "unknown"))
                .isInstanceOf(HierarchyNodeObjectException.class).hasMessage("Object of type HIERARCHY_DIRECTORY with id 'unknown' does not exist.");
        // Existence is checked per type, so a directory ID does not count as a device list.
        assertThatThrownBy(() -> validator.validateNodeObjectExistence(EHierarchyNodeObjectType.DEVICE_LIST, directoryId))
                .isInstanceOf(HierarchyNodeObjectException.class).hasMessage("Object of type DEVICE_LIST with id '" + directoryId + "' does not exist.");
        // DASHBOARD is not handled at all, so a type error comes instead of a not-found error.
        assertThatThrownBy(() -> validator.validateNodeObjectExistence(EHierarchyNodeObjectType.DASHBOARD, directoryId))
                .isInstanceOf(HierarchyNodeObjectException.class).hasMessage("Unknown EHierarchyNodeObjectType 'DASHBOARD'.");
    }

    @Test
    void semaphoreLetsOneAccessAtATime() throws Exception {
        // Acquire and release are called on the class itself, so the held state reaches beyond
        // this test; both holds are released below.
        HierarchyAccessSemaphore.acquire("first");
        // The second acquire runs on another thread and must wait; the checked
        // InterruptedException is wrapped because the lambda is a Runnable.
        final CompletableFuture<Void> second = CompletableFuture.runAsync(() -> {
            try {
                HierarchyAccessSemaphore.acquire("second");
            } catch (final InterruptedException ex) {
                throw new IllegalStateException(ex);
            }
        });
        try {
            // The 200 ms timeout shows that the second acquire is still blocked while 'first'
            // holds the semaphore.
            assertThatThrownBy(() -> second.get(200, TimeUnit.MILLISECONDS)).isInstanceOf(TimeoutException.class);
        } finally {
            // Releasing in finally frees the waiting task even when the timeout assertion fails.
            HierarchyAccessSemaphore.release("first");
        }
        // Once 'first' is released, the second acquire must succeed within 5 seconds.
        second.get(5, TimeUnit.SECONDS);
        // Released again so the semaphore is free for later tests.
        HierarchyAccessSemaphore.release("second");
        assertThat(second).isDone();
    }
}
