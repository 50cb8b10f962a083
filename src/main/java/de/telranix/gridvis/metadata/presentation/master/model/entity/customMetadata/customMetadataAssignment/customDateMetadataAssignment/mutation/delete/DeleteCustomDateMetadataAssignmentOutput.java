package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.delete;

/**
 * Mutation output for the <i>deleteCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>DeleteCustomDateMetadataAssignmentOutput</i> type
 * defined in the metadata.graphqls
 */
public class DeleteCustomDateMetadataAssignmentOutput {
}
