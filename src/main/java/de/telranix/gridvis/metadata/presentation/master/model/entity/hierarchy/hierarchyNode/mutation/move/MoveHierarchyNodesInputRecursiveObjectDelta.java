/*
 * Optional flag changes applied to the recursive children during a move; absent flags are left
 * unchanged.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move;

import java.util.Optional;

public record MoveHierarchyNodesInputRecursiveObjectDelta(
    Optional<Boolean> isPublic,
    Optional<Boolean> isDeleted) {
}
