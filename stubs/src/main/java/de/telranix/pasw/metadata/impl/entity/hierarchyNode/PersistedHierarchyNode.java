// Stand-in for the GridVis platform: a stored hierarchy node; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.hierarchyNode;

import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import java.util.Optional;
import java.util.UUID;

public record PersistedHierarchyNode(String id, Optional<String> parentId, Integer position, EHierarchyNodeObjectType objectType,
        String objectId, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedHierarchyNode {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private Optional<String> parentId = Optional.empty();
        private Integer position;
        private EHierarchyNodeObjectType objectType;
        private String objectId;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedHierarchyNode instance) {
            id = instance.id();
            parentId = instance.parentId();
            position = instance.position();
            objectType = instance.objectType();
            objectId = instance.objectId();
            createdByUserId = instance.createdByUserId();
            createdAt = instance.createdAt();
            lastUpdatedAt = instance.lastUpdatedAt();
            return this;
        }

        public Builder parentId(final Optional<String> parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder position(final Integer position) {
            this.position = position;
            return this;
        }

        public Builder objectType(final EHierarchyNodeObjectType objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder objectId(final String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder createdByUserId(final String createdByUserId) {
            this.createdByUserId = createdByUserId;
            return this;
        }

        public Builder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder lastUpdatedAt(final String lastUpdatedAt) {
            this.lastUpdatedAt = Optional.of(lastUpdatedAt);
            return this;
        }

        public PersistedHierarchyNode build() {
            return new PersistedHierarchyNode(id, parentId, position, objectType, objectId, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
