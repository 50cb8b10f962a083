/*
 * Carries the arguments for creating a hierarchy directory: a required name plus an optional node
 * position and public flag.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;

import java.util.Optional;

public record CreateHierarchyDirectoryInput(
    Optional<HierarchyNodePositionInput> hierarchyNodePosition,
    Optional<Boolean> isPublic,
    String name) {
}
