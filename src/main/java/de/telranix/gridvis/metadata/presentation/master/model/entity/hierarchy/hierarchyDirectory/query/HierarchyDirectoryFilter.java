/*
 * Filter on directory id, deleted flag, public flag and name; AND and OR take lists of nested
 * filters of this same record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query;

import java.util.List;
import java.util.Optional;

public record HierarchyDirectoryFilter(
    Optional<List<HierarchyDirectoryFilter>> AND,
    Optional<List<HierarchyDirectoryFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<Boolean> isDeletedIs,
    Optional<Boolean> isPublicIs,
    Optional<String> nameIs) {
}
