/*
 * Wraps the HierarchyDirectory returned by an update as the single component of the result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectory;

public record UpdateHierarchyDirectoryOutput(HierarchyDirectory hierarchyDirectory) {
}
