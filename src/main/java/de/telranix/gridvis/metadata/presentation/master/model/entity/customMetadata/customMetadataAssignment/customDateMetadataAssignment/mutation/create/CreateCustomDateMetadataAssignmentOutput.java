package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.CustomDateMetadataAssignment;

/**
 * Mutation output for the <i>createCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>CreateCustomDateMetadataAssignmentOutput</i> type
 * defined in the metadata.graphqls
 *
 * @param customDateMetadataAssignment
 *            The freshly created
 *            {@link CustomDateMetadataAssignment}
 */
public record CreateCustomDateMetadataAssignmentOutput(
		CustomDateMetadataAssignment customDateMetadataAssignment) {
}
