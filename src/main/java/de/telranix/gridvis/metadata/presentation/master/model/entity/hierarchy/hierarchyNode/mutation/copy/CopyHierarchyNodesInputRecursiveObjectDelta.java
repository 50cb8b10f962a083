/*
 * Optional isDeleted and isPublic values for copied objects. An empty Optional means that flag is
 * not given.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy;

import java.util.Optional;

public record CopyHierarchyNodesInputRecursiveObjectDelta(
    Optional<Boolean> isDeleted,
    Optional<Boolean> isPublic
) {
}
