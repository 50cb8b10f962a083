/*
 * Drives the hierarchy GraphQL API through a server on a random port: requests are built as
 * strings and answers are checked by JSON path. Helpers create a directory and return its ids,
 * list nodes in position order, move one node, and expect a single error. Each test builds its own
 * directories and threads the captured ids through its later requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.graphql.test.tester.GraphQlTester;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class HierarchyJobsTest extends GraphQlTestSupport {

    /** Creates a directory, in the directory of the given node if any; answers the directory's and its node's ids. */
    private List<String> directory(final String name, final String parentNodeId) {
        // The position is spliced into the input right after the name, so a parent id of n1 yields
        // input: {name: "Hall", hierarchyNodePosition: {parentNodeId: "n1"}}, while a null parent
        // sends no position at all.
        final String position = parentNodeId == null ? "" : ", hierarchyNodePosition: {parentNodeId: \"" + parentNodeId + "\"}";
        final GraphQlTester.Response response = admin().document("mutation { createHierarchyDirectory(input: {name: \"" + name + "\"" + position
                + "}) { hierarchyDirectory { id } hierarchyNode { id } } }").execute();
        // Callers use index 1 wherever a parentNodeId or node filter is expected, and index 0 for
        // directory mutations.
        return List.of(response.path("createHierarchyDirectory.hierarchyDirectory.id").entity(String.class).get(),
                response.path("createHierarchyDirectory.hierarchyNode.id").entity(String.class).get());
    }

    /**
     * The ids are quoted and joined into a list literal, so ids a and b give idIsIn: ["a","b"].
     * Ordering by POSITION_ASC makes containsExactly checks on siblings follow their position, and
     * deleted ids simply drop out of the answer.
     */
    private GraphQlTester.Response nodes(final String... ids) {
        return admin().document("{ hierarchyNodes(filter: {idIsIn: [\"" + String.join("\",\"", ids) + "\"]}, orderBy: [POSITION_ASC]) { id parentId position "
                + "parent { id } object { __typename name } } }").execute();
    }

    /**
     * The position text goes verbatim between the braces of hierarchyNodePosition, so callers
     * write the fields themselves, either parentNodeId alone or adjacentNodeId with beforeOrAfter
     * and parentNodeId; exactly one node id is sent.
     */
    private GraphQlTester.Response move(final String nodeId, final String position) {
        return admin().document("mutation { moveHierarchyNodes(input: {nodeIds: [\"" + nodeId + "\"], hierarchyNodePosition: {" + position
                + "}}) { movedHierarchyNodes { id parentId position } } }").execute();
    }

    /**
     * Passes only when the response carries exactly one error whose message equals the expected
     * text character for character, so any change to the server's wording fails the test.
     */
    private static void refused(final GraphQlTester.Response response, final String message) {
        response.errors().satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> assertThat(error.getMessage()).isEqualTo(message)));
    }

    /**
     * Hall and Shop are created at the root and Inner beneath Hall's node, so deleting Hall must
     * also remove Inner and both their nodes while Shop survives.
     */
    @Test
    void directoriesAreCreatedRenamedListedAndDeletedWithTheirNodes() {
        final List<String> hall = directory("Hall", null);
        final List<String> shop = directory("Shop", null);
        final List<String> inner = directory("Inner", hall.get(1));

        admin().document("mutation { updateHierarchyDirectory(input: {id: \"" + hall.get(0) + "\", patch: {name: \"Hall A\", isPublic: true}}) "
                + "{ hierarchyDirectory { name isPublic } } }").execute()
                .path("updateHierarchyDirectory.hierarchyDirectory.name").entity(String.class).isEqualTo("Hall A")
                .path("updateHierarchyDirectory.hierarchyDirectory.isPublic").entity(Boolean.class).isEqualTo(true);
        // Under NAME_DESC, "Shop" sorts before the renamed "Hall A", which is why Hall's node id
        // is read from index 1.
        admin().document("{ hierarchyDirectories(filter: {idIsIn: [\"" + hall.get(0) + "\", \"" + shop.get(0) + "\"]}, orderBy: [NAME_DESC]) "
                + "{ name hierarchyNode { id } } }").execute()
                .path("hierarchyDirectories[*].name").entityList(String.class).containsExactly("Shop", "Hall A")
                .path("hierarchyDirectories[1].hierarchyNode.id").entity(String.class).isEqualTo(hall.get(1));

        // The delete answers the directories that remain, so the check is that Shop is still
        // listed and neither Hall nor its nested Inner is.
        admin().document("mutation { deleteHierarchyDirectory(input: {id: \"" + hall.get(0) + "\"}) { hierarchyDirectories { id } } }").execute()
                .path("deleteHierarchyDirectory.hierarchyDirectories[*].id").entityList(String.class).contains(shop.get(0)).doesNotContain(hall.get(0), inner.get(0));
        nodes(hall.get(1), inner.get(1)).path("hierarchyNodes").entityList(Object.class).hasSize(0);
        refused(admin().document("mutation { updateHierarchyDirectory(input: {id: \"" + hall.get(0) + "\", patch: {name: \"x\"}}) { __typename } }").execute(),
                "The entity with the id '" + hall.get(0) + "' could not be found.");
        // Both ids are asked for, but only Shop comes back, because Hall no longer exists among
        // the directories created by the caller.
        admin().document("{ me { createdHierarchyDirectories(filter: {idIsIn: [\"" + hall.get(0) + "\", \"" + shop.get(0) + "\"]}) { id } } }").execute()
                .path("me.createdHierarchyDirectories[*].id").entityList(String.class).containsExactly(shop.get(0));
    }

    @Test
    void nodesAreCreatedCopiedMovedAndDeleted() {
        final List<String> left = directory("Left", null);
        final List<String> right = directory("Right", null);
        final String first = directory("First", left.get(1)).get(1);
        final String second = directory("Second", left.get(1)).get(1);

        // The new node points at Right's existing directory and is placed BEFORE First, so
        // positions become linked 0, First 1, Second 2, and its object is named "Right".
        final String linked = admin().document("mutation { createHierarchyNode(input: {objectType: HIERARCHY_DIRECTORY, objectId: \"" + right.get(0)
                + "\", hierarchyNodePosition: {parentNodeId: \"" + left.get(1) + "\", adjacentNodeId: \"" + first + "\", beforeOrAfter: BEFORE}}) "
                + "{ hierarchyNode { id position } } }").execute().path("createHierarchyNode.hierarchyNode.id").entity(String.class).get();
        nodes(first, second, linked).path("hierarchyNodes[*].id").entityList(String.class).containsExactly(linked, first, second)
                .path("hierarchyNodes[*].position").entityList(Integer.class).containsExactly(0, 1, 2)
                .path("hierarchyNodes[0].parent.id").entity(String.class).isEqualTo(left.get(1))
                .path("hierarchyNodes[0].object.name").entity(String.class).isEqualTo("Right");

        // The copy of Left takes its name from rootObjectDelta, and its children are copied too:
        // filtering every child node by parentId with the JSONPath expression yields Right, First
        // and Second under the copy.
        final String copy = admin().document("mutation { copyHierarchyNodes(input: {nodeIds: [\"" + left.get(1) + "\"], rootObjectDelta: {name: \"Left copy\"}}) "
                + "{ newHierarchyNodes { id object { name } } } }").execute()
                .path("copyHierarchyNodes.newHierarchyNodes[0].object.name").entity(String.class).isEqualTo("Left copy")
                .path("copyHierarchyNodes.newHierarchyNodes[0].id").entity(String.class).get();
        admin().document("{ hierarchyNodes(filter: {hasParentIs: true}) { parentId object { name } } }").execute()
                .path("hierarchyNodes[?(@.parentId == '" + copy + "')].object.name").entityList(String.class).containsExactly("Right", "First", "Second");

        move(second, "parentNodeId: \"" + right.get(1) + "\"").path("moveHierarchyNodes.movedHierarchyNodes[0].parentId").entity(String.class).isEqualTo(right.get(1));
        // Moving First before linked within the same parent reverses their order, so the listing
        // by position then shows First ahead of linked.
        move(first, "adjacentNodeId: \"" + linked + "\", beforeOrAfter: BEFORE, parentNodeId: \"" + left.get(1) + "\"");
        nodes(first, linked).path("hierarchyNodes[*].id").entityList(String.class).containsExactly(first, linked);
        // Left's node cannot become a child of First, because First already sits beneath it.
        refused(move(left.get(1), "parentNodeId: \"" + first + "\""), "Node '" + left.get(1) + "' can not be moved into its child '" + first + "'.");
        refused(move("unknown", "parentNodeId: \"" + right.get(1) + "\""), "The entity with the id 'unknown' could not be found.");

        admin().document("mutation { deleteHierarchyNode(input: {id: \"" + linked + "\"}) { hierarchyNodes { id } } }").execute()
                .path("deleteHierarchyNode.hierarchyNodes[*].id").entityList(String.class).contains(first).doesNotContain(linked);
        admin().document("mutation { deleteHierarchyNodes(input: {ids: [\"" + left.get(1) + "\", \"" + copy + "\"]}) { __typename } }").execute()
                .path("deleteHierarchyNodes.__typename").entity(String.class).isEqualTo("DeleteHierarchyNodesOutput");
        // First vanished together with its parent Left, whereas Second had been moved under Right
        // before the delete and is still listed for the caller below.
        nodes(left.get(1), copy, first).path("hierarchyNodes").entityList(Object.class).hasSize(0);
        admin().document("{ me { createdHierarchyNodes(filter: {idIsIn: [\"" + right.get(1) + "\", \"" + second + "\"]}) { id } } }").execute()
                .path("me.createdHierarchyNodes[*].id").entityList(String.class).contains(right.get(1), second).hasSize(2);
    }
}
