package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.ICustomMetadataAssignment;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

/**
 * Graphql representation of {@link PersistedCustomNumberMetadataAssignment}<br>
 * implements the <i>CustomNumberMetadataAssignment</i> from the metadata.graphqls
 *
 * @param id
 *            See {@link ICustomMetadataAssignment#id()}
 * @param metadataId
 *            See {@link ICustomMetadataAssignment#metadataId()}
 * @param value
 *            See {@link IPersistedCustomNumberMetadataAssignment#value()}
 */
public record CustomNumberMetadataAssignment(String id, Double value, String metadataId, String assigneeId,
		ECustomMetadataAssigneeType assigneeType) implements ICustomMetadataAssignment {
}
