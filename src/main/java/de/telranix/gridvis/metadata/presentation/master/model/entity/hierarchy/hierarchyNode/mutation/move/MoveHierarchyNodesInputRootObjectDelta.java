/*
 * Optional rename applied to the moved package itself; an absent name leaves it unchanged.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move;

import java.util.Optional;

public record MoveHierarchyNodesInputRootObjectDelta(
        Optional<String> name) {
}
