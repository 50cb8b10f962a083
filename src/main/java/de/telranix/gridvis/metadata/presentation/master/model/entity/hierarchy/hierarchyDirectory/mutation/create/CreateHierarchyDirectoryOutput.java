/*
 * Result of a directory create, bundling the HierarchyDirectory with a HierarchyNode so both reach
 * the caller in one object.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

public record CreateHierarchyDirectoryOutput(
  HierarchyDirectory hierarchyDirectory,
  HierarchyNode hierarchyNode) {
}
