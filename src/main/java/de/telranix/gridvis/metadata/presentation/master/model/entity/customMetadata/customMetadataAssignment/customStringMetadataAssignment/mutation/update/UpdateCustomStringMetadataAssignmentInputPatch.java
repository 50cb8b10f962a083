package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.update;

import java.util.Optional;

/**
 * Patch type for mutation "updateCustomStringMetadataAssignment"
 *
 */
public record UpdateCustomStringMetadataAssignmentInputPatch(Optional<String> value) {
}
