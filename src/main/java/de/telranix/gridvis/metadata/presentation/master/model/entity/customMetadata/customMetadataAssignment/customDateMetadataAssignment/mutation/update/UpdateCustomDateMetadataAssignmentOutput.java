package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.CustomDateMetadataAssignment;

/**
 * Mutation output for the <i>updateCustomDateMetadataAssignment</i> mutation
 * <p>
 * This represents the <i>UpdateCustomDateMetadataAssignmentOutput</i> type
 * defined in the metadata.graphqls
 * <p>
 * The {@link #customDateMetadataAssignment update} was successful if this
 * attribute is filled, otherwise have a look at the
 * {@link graphql.execution.DataFetcherResult} for the possible cause
 * </p>
 *
 * @implNote We use this kind of update return value to enable the use of typed
 *           graphql errors see {@link EntityNotFoundGraphQLError} for more details
 * @param customDateMetadataAssignment
 *            Updated entity
 * @see UpdateCustomDateMetadataAssignmentInputPatch
 */
public record UpdateCustomDateMetadataAssignmentOutput(
		CustomDateMetadataAssignment customDateMetadataAssignment) {
}
