/*
 * Input for creating one hierarchy node that references an object by objectId and objectType. It
 * has an optional position that reuses the copy input's position type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;

import java.util.Optional;

public record CreateHierarchyNodeInput(
    Optional<HierarchyNodePositionInput> hierarchyNodePosition,
    String objectId,
    EHierarchyNodeObjectType objectType) {
}
