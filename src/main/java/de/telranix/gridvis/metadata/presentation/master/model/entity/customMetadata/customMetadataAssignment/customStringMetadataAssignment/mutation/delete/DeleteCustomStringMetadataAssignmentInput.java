package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.delete;

/**
 * InputType for mutation "deleteCustomStringMetadataAssignment"
 *
 */
public record DeleteCustomStringMetadataAssignmentInput(String id) {
}
