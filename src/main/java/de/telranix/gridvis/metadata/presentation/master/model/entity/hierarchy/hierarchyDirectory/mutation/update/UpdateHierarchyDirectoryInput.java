/*
 * Pairs the id of the directory to change with its patch.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.update;

public record UpdateHierarchyDirectoryInput(
    String id,
    UpdateHierarchyDirectoryInputPatch patch) {
}
