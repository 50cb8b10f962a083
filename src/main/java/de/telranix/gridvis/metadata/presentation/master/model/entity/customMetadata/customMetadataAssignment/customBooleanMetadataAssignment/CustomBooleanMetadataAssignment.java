package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.ICustomMetadataAssignment;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

/**
 * {@link CustomBooleanMetadataAssignment} entity.
 *
 * @param id           ID of the entity.
 * @param value        Value of the custom metadata which was assigned.
 * @param metadataId   ID of the metadata which was assigned.
 * @param assigneeId   ID of the assignee.
 * @param assigneeType Type of the assignee.
 */
public record CustomBooleanMetadataAssignment(

        String id,

        Boolean value,

        String metadataId,

        String assigneeId,

        ECustomMetadataAssigneeType assigneeType)

        implements ICustomMetadataAssignment {
}
