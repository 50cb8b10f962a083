/*
 * An empty payload returned after a delete; it carries no fields of its own.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.delete;

public record DeleteCustomNumberMetadataAssignmentOutput(
) { }
