package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject.IHierarchyNodeObject;

import java.util.Optional;

/**
 * Represents a hierarchy directory.
 */
public record HierarchyDirectory(
        String id, 
        String name, 
        Boolean isPublic, 
        Boolean isDeleted,
        String createdByUserId,
        String createdAt, 
        Optional<String> lastUpdatedAt) implements IHierarchyNodeObject {
}
