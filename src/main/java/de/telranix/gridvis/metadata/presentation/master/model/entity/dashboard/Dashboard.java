/*
 * Holds a dashboard's creation time, creator id, id, deleted and public flags, and name. Only
 * lastUpdatedAt is optional, and the record implements IHierarchyNodeObject.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject.IHierarchyNodeObject;

import java.util.Optional;

public record Dashboard(
    String createdAt,
    String createdByUserId,
    String id,
    Boolean isDeleted,
    Boolean isPublic,
    Optional<String> lastUpdatedAt,
    String name

) implements IHierarchyNodeObject {

}
