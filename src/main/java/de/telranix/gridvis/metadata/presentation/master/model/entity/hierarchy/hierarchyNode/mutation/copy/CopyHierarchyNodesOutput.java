/*
 * Result of a copy. newHierarchyNodes holds the returned nodes, while its hierarchyNodes field
 * resolves separately to all permitted nodes.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

import java.util.List;

public record CopyHierarchyNodesOutput(List<HierarchyNode> newHierarchyNodes) {

}
