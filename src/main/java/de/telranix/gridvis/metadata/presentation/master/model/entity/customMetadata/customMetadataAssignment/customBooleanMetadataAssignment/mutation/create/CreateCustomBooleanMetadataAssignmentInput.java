/*
 * Carries the fields a client sends to create a boolean assignment: the assignee, its type, the
 * metadata id and the value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.create;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

public record CreateCustomBooleanMetadataAssignmentInput(String assigneeId, ECustomMetadataAssigneeType assigneeType, String metadataId, Boolean value) {}
