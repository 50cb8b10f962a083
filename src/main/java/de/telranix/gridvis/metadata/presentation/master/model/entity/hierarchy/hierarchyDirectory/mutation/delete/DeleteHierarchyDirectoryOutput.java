/*
 * Has no components, so a delete answer carries no data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.delete;

public record DeleteHierarchyDirectoryOutput() {
}
