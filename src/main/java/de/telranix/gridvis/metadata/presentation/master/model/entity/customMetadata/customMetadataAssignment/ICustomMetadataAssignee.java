/*
 * Anything that custom metadata can be assigned to, known here only by its id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment;

public interface ICustomMetadataAssignee {
    public String id();
}
