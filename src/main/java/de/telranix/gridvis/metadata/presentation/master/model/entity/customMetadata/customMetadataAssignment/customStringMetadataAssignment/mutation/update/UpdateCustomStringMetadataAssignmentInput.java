package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.update;

/**
 * InputType for mutation "updateCustomStringMetadataAssignment"
 *
 */
public record UpdateCustomStringMetadataAssignmentInput(String id, UpdateCustomStringMetadataAssignmentInputPatch patch) {
}
