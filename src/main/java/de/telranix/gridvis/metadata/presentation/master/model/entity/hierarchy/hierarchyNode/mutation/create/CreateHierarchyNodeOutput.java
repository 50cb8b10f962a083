/*
 * Result of the create mutation, which wraps the single hierarchy node it returns.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

public record CreateHierarchyNodeOutput(HierarchyNode hierarchyNode) {
}
