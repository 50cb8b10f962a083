// Stand-in for the GridVis platform: the assignment of a custom string metadata definition to an object, with its value.
package de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.IPersistedCustomMetadataAssignment;

public interface IPersistedCustomStringMetadataAssignment extends IPersistedCustomMetadataAssignment {

    String value();
}
