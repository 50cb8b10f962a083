// Stand-in for the GridVis platform: the assignment of a custom boolean metadata definition to an object, with its value.
package de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.IPersistedCustomMetadataAssignment;

public interface IPersistedCustomBooleanMetadataAssignment extends IPersistedCustomMetadataAssignment {

    Boolean value();
}
