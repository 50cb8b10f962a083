// Stand-in for the GridVis platform: the assignment of a custom metadata definition to an object, whatever the kind of its value.
package de.telranix.pasw.metadata.api.entity.customMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCustomMetadataAssignment extends IAbstractPersistedEntity {

    String metadataId();

    String assigneeId();

    ECustomMetadataAssigneeType assigneeType();
}
