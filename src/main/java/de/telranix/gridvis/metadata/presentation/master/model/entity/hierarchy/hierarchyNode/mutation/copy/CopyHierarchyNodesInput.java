/*
 * GraphQL input for copying the nodes listed in nodeIds. It has an optional target position and
 * optional field changes, split into a recursive delta and a root delta.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy;

import java.util.List;
import java.util.Optional;

public record CopyHierarchyNodesInput(
    Optional<HierarchyNodePositionInput> hierarchyNodePosition,
    List<String> nodeIds,
    Optional<CopyHierarchyNodesInputRecursiveObjectDelta> recursiveObjectDelta,
    Optional<CopyHierarchyNodesInputRootObjectDelta> rootObjectDelta
) {
}
