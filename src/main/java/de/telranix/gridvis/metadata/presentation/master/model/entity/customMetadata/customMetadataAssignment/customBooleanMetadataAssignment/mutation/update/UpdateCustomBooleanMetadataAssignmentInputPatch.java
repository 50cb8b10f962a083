/*
 * Holds the optional new value for a boolean assignment update; an absent value means none was
 * given.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.update;

import java.util.Optional;

public record UpdateCustomBooleanMetadataAssignmentInputPatch(Optional<Boolean> value) {}
