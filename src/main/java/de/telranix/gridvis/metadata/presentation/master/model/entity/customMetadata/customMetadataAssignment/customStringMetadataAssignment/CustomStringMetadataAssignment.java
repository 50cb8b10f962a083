/*
 * Immutable view of a string metadata assignment: the metadata with id metadataId gives the string
 * value to the assignee named by assigneeId and assigneeType.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.ICustomMetadataAssignment;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

public record CustomStringMetadataAssignment(
    String id,
    String value,
    String metadataId,
    String assigneeId,
    ECustomMetadataAssigneeType assigneeType
) implements ICustomMetadataAssignment { }
