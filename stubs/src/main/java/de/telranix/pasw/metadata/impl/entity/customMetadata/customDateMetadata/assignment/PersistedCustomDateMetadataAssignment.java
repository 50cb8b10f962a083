// Stand-in for the GridVis platform: a stored custom date metadata assignment; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customDateMetadata.assignment;

import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.IPersistedCustomDateMetadataAssignment;

import java.util.UUID;

public record PersistedCustomDateMetadataAssignment(String id, String metadataId, String assigneeId,
        ECustomMetadataAssigneeType assigneeType, String value) implements IPersistedCustomDateMetadataAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String metadataId;
        private String assigneeId;
        private ECustomMetadataAssigneeType assigneeType;
        private String value;

        public Builder from(final IPersistedCustomDateMetadataAssignment instance) {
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

        public Builder value(final String value) {
            this.value = value;
            return this;
        }

        public PersistedCustomDateMetadataAssignment build() {
            return new PersistedCustomDateMetadataAssignment(id, metadataId, assigneeId, assigneeType, value);
        }
    }
}
