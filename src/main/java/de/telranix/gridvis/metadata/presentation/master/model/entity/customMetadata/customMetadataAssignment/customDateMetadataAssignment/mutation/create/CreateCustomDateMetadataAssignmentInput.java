package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.create;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

/**
 * Entries used for the <i>createCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>CreateCustomDateMetadataAssignmentInput</i> in the
 * metadata.graphqls
 *
 * @param assigneeId
 *            Entity to which the {@link #metadataId()} is assigned
 * @param assigneeType
 *            {@link #assigneeId()}'s entity type
 * @param metadataId
 *            CustomDateMetadata ID to which this assignment belongs
 * @param value
 *            Custom date metadata value
 */
public record CreateCustomDateMetadataAssignmentInput(String assigneeId, ECustomMetadataAssigneeType assigneeType,
		String metadataId, String value) {
}
