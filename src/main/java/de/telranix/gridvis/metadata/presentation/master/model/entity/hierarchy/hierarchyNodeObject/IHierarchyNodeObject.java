/*
 * Common view of objects a hierarchy node can link to: a name plus public and deleted flags, on
 * top of creatable-entity data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject;

import de.telranix.gridvis.metadata.presentation.master.model.entity.ICreatableEntity;

public interface IHierarchyNodeObject extends ICreatableEntity {
    String name();
    Boolean isPublic();
    Boolean isDeleted();
}
