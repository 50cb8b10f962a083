/*
 * Identifies by id the boolean assignment a delete request targets.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.delete;

public record DeleteCustomBooleanMetadataAssignmentInput(String id) {}
