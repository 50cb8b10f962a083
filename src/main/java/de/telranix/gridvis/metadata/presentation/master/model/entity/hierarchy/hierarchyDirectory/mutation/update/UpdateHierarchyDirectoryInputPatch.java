/*
 * Patch fields for a directory update; each one may be left out on its own, as an empty Optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.update;

import java.util.Optional;

public record UpdateHierarchyDirectoryInputPatch(
    Optional<Boolean> isDeleted,
    Optional<Boolean> isPublic,
    Optional<String> name) {
}
