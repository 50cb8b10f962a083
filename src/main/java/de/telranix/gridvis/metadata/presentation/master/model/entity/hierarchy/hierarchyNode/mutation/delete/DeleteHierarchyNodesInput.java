/*
 * Carries the ids of several hierarchy nodes deleted in one request.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.delete;

import java.util.List;

public record DeleteHierarchyNodesInput(List<String> ids) { }
