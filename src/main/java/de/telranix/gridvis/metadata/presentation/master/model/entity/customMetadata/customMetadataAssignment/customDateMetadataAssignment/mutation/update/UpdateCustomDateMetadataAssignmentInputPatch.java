package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.update;

import java.util.Optional;

/**
 * Update template for a {@link CustomDateMetadataAssignment}
 * <p>
 * This represents the <i>UpdateCustomDateMetadataAssignmentInputPatch</i> type
 * defined in the metadata.graphqls
 *
 * @param value
 *            New assignment {@link CustomDateMetadata} value <br>
 *            Set to {@link Optional#empty()} if you don't want to change the
 *            assignment value
 */
public record UpdateCustomDateMetadataAssignmentInputPatch(Optional<String> value) {
}
