package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.update;

/**
 * Mutation input for the <i>updateCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>UpdateCustomDateMetadataAssignmentInput</i> type defined
 * in the metadata.graphqls
 *
 * @param id
 *            Identifier of the {@link CustomDateMetadataAssignment} that gets
 *            updated
 * @param patch
 *            Attributes that should be updated
 */
public record UpdateCustomDateMetadataAssignmentInput(String id, UpdateCustomDateMetadataAssignmentInputPatch patch) {
}
