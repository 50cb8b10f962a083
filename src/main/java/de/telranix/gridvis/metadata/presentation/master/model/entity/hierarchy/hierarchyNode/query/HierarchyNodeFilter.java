/*
 * Filter input for hierarchy node queries: optional id, id-list and has-parent conditions, with
 * nested filters combined through AND and OR lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query;

import java.util.List;
import java.util.Optional;

public record HierarchyNodeFilter(
    Optional<List<HierarchyNodeFilter>> AND,
    Optional<List<HierarchyNodeFilter>> OR,
    Optional<Boolean> hasParentIs,
    Optional<String> idIs,
    Optional<List<String>> idIsIn
) {
}
