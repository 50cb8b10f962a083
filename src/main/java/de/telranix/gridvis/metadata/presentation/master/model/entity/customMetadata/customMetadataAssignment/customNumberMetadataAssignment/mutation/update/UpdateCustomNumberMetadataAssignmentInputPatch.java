/*
 * Lists the fields an update may change; value is optional, so a patch can leave it absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.update;

import java.util.Optional;

public record UpdateCustomNumberMetadataAssignmentInputPatch(
    Optional<Double> value
) { }
