package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.delete;

/**
 * Mutation input for the <i>deleteCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>DeleteCustomDateMetadataAssignmentInput</i> type
 * defined in the metadata.graphqls
 *
 * @param id
 *            ID of the {@link CustomDateMetadataAssignment} that gets deleted
 */
public record DeleteCustomDateMetadataAssignmentInput(String id) {
}
