/*
 * Names the number assignment to update by its id and pairs it with the patch of fields to change.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.update;

public record UpdateCustomNumberMetadataAssignmentInput(
    String id,
    UpdateCustomNumberMetadataAssignmentInputPatch patch
) { }
