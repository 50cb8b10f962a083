/*
 * Placement of a node: an optional parent id plus an optional adjacent node id with a
 * before-or-after choice. Every part may be left empty.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy;

import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.EHierarchyNodePositionInputBeforeOrAfter;

import java.util.Optional;

public record HierarchyNodePositionInput(
    Optional<String> adjacentNodeId,
    Optional<EHierarchyNodePositionInputBeforeOrAfter> beforeOrAfter,
    Optional<String> parentNodeId
) {

}
