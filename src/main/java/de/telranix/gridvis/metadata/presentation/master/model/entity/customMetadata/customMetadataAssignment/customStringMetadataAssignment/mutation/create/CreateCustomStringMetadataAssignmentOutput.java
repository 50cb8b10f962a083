package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.CustomStringMetadataAssignment;

/**
 * ResultType for mutation "createCustomStringMetadataAssignment"
 *
 */
public record CreateCustomStringMetadataAssignmentOutput(
		CustomStringMetadataAssignment customStringMetadataAssignment) {
}
