/*
 * Wraps the number assignment as it stands after an update, as the payload that the update
 * mutation returns to the client.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignment;

public record UpdateCustomNumberMetadataAssignmentOutput(
    CustomNumberMetadataAssignment customNumberMetadataAssignment
) { }
