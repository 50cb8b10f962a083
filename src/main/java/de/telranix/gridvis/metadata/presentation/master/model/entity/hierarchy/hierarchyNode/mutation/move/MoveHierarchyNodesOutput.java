/*
 * Returns the hierarchy nodes affected by a move mutation, as a list of node records.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

import java.util.List;

public record MoveHierarchyNodesOutput(
        List<HierarchyNode> movedHierarchyNodes) {
}
