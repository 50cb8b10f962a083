// Stand-in for the GridVis platform: a stored custom boolean metadata assignment; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customBooleanMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.IPersistedCustomBooleanMetadataAssignment;

import java.util.UUID;

public record PersistedCustomBooleanMetadataAssignment(String id, String metadataId, String assigneeId,
        ECustomMetadataAssigneeType assigneeType, Boolean value) implements IPersistedCustomBooleanMetadataAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String metadataId;
        private String assigneeId;
        private ECustomMetadataAssigneeType assigneeType;
        private Boolean value;

        public Builder from(final IPersistedCustomBooleanMetadataAssignment instance) {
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

        public Builder value(final Boolean value) {
            this.value = value;
            return this;
        }

        public PersistedCustomBooleanMetadataAssignment build() {
            return new PersistedCustomBooleanMetadataAssignment(id, metadataId, assigneeId, assigneeType, value);
        }
    }
}
