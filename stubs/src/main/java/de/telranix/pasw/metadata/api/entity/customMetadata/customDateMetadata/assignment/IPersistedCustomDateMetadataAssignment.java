// Stand-in for the GridVis platform: the assignment of a custom date metadata definition to an object, with its value.
package de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.IPersistedCustomMetadataAssignment;

public interface IPersistedCustomDateMetadataAssignment extends IPersistedCustomMetadataAssignment {

    String value();
}
