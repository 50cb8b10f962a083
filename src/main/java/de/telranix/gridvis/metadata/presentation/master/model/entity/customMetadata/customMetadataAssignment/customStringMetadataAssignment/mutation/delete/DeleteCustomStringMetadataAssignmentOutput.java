package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.delete;

/**
 * ResultType for mutation "deleteCustomStringMetadataAssignment"
 *
 */
public record DeleteCustomStringMetadataAssignmentOutput() {
}
