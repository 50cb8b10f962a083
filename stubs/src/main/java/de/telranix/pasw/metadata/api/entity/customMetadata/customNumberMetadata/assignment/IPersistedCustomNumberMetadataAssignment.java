// Stand-in for the GridVis platform: the assignment of a custom number metadata definition to an object, with its value.
package de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.IPersistedCustomMetadataAssignment;

public interface IPersistedCustomNumberMetadataAssignment extends IPersistedCustomMetadataAssignment {

    Double value();
}
