// Stand-in for the GridVis platform: a hierarchy directory of the metadata store.
package de.telranix.pasw.metadata.api.entity.hierarchyDirectory;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedHierarchyDirectory extends IAbstractPersistedEntity {

    String name();

    Boolean isPublic();

    Boolean isDeleted();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
