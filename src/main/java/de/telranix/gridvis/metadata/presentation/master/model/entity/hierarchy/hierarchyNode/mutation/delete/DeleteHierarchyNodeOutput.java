/*
 * Empty result returned after a single hierarchy node is deleted.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete;

public record DeleteHierarchyNodeOutput() { }
