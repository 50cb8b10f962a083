package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.create;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

/**
 * InputType for mutation "createCustomStringMetadataAssignment"
 *
 */
public record CreateCustomStringMetadataAssignmentInput(String assigneeId, ECustomMetadataAssigneeType assigneeType, String metadataId, String value) {}
