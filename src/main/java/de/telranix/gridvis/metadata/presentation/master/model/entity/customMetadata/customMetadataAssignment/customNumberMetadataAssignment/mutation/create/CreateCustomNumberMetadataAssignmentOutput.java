/*
 * Wraps the created number assignment as the payload a create mutation returns, so the client can
 * read back the stored fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignment;

public record CreateCustomNumberMetadataAssignmentOutput(
    CustomNumberMetadataAssignment customNumberMetadataAssignment
) { }
