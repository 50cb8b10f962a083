/*
 * Carries the arguments of a create mutation for a number assignment: which assignee, of which
 * type, gets which metadata, and with which number value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.create;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

public record CreateCustomNumberMetadataAssignmentInput(
    String assigneeId,
    ECustomMetadataAssigneeType assigneeType,
    String metadataId,
    Double value
) { }
