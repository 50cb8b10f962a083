/*
 * Common view of a custom metadata assignment: its own id, the assignee's id and the metadata
 * entry's id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment;

public interface ICustomMetadataAssignment {
    public String assigneeId();
    public String metadataId();
    public String id();
}
