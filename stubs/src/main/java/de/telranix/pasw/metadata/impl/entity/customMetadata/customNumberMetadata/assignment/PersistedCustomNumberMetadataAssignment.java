// Stand-in for the GridVis platform: a stored custom number metadata assignment; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customNumberMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.IPersistedCustomNumberMetadataAssignment;

import java.util.UUID;

public record PersistedCustomNumberMetadataAssignment(String id, String metadataId, String assigneeId,
        ECustomMetadataAssigneeType assigneeType, Double value) implements IPersistedCustomNumberMetadataAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String metadataId;
        private String assigneeId;
        private ECustomMetadataAssigneeType assigneeType;
        private Double value;

        public Builder from(final IPersistedCustomNumberMetadataAssignment instance) {
            id = instance.id();
            return metadataId(instance.metadataId()).assigneeId(instance.assigneeId()).assigneeType(instance.assigneeType())
                    .value(instance.value());
        }

        public Builder metadataId(final String metadataId) {
            this.metadataId = metadataId;
            return this;
        }

        public Builder assigneeId(final String assigneeId) {
            this.assigneeId = assigneeId;
            return this;
        }

        public Builder assigneeType(final ECustomMetadataAssigneeType assigneeType) {
            this.assigneeType = assigneeType;
            return this;
        }

        public Builder value(final Double value) {
            this.value = value;
            return this;
        }

        public PersistedCustomNumberMetadataAssignment build() {
            return new PersistedCustomNumberMetadataAssignment(id, metadataId, assigneeId, assigneeType, value);
        }
    }
}
