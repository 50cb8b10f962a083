package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.CustomStringMetadataAssignment;

/**
 * ResultType for mutation "updateCustomStringMetadataAssignment"
 *
 */
public record UpdateCustomStringMetadataAssignmentOutput(
		CustomStringMetadataAssignment customStringMetadataAssignment) {
}
