/*
 * Read model of a hierarchy node, filled field by field from an IPersistedHierarchyNode; an empty
 * parentId means the node has no parent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode;

import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;

import java.util.Optional;

public record HierarchyNode(
    String id,
    Optional<String> parentId,
    Integer position,
    EHierarchyNodeObjectType objectType,
    String objectId,
    String createdByUserId,
    String createdAt,
    Optional<String> lastUpdatedAt) {
}
