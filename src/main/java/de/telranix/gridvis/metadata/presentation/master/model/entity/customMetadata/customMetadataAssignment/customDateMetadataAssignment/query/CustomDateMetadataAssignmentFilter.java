package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query;

import java.util.List;
import java.util.Optional;

/**
 * This is the filter implementation for a {@link CustomDateMetadataAssignment}
 * <p>
 * This represents the <i>CustomDateMetadataAssignmentFilter</i> input object
 * type of the metadata.graphqls
 *
 * @param AND
 *            Logical AND filter concatenation
 * @param OR
 *            Logical OR filter concatenation
 * @param idIs
 *            Exact match of the {@link CustomDateMetadataAssignment} id
 * @param idIsIn
 *            Exact match of multiple {@link CustomDateMetadataAssignment} ids
 * @param valueIs
 *            Exact match of the {@link CustomDateMetadataAssignment} value
 * @see ECustomDateMetadataAssignmentOrderBy
 *
 */
public record CustomDateMetadataAssignmentFilter(//
		Optional<List<CustomDateMetadataAssignmentFilter>> AND, //
		Optional<List<CustomDateMetadataAssignmentFilter>> OR, //
		Optional<String> idIs, //
		Optional<List<String>> idIsIn, //
		Optional<String> valueIs //
) {
}
