// Stand-in for the GridVis platform: a node of the hierarchy in the metadata store, holding one object at a position below its parent.
package de.telranix.pasw.metadata.api.entity.hierarchyNode;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedHierarchyNode extends IAbstractPersistedEntity {

    Optional<String> parentId();

    Integer position();

    EHierarchyNodeObjectType objectType();

    String objectId();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
