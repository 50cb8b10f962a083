// Stand-in for the GridVis platform: a stored hierarchy directory; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.hierarchyDirectory;

import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;

import java.util.Optional;
import java.util.UUID;

public record PersistedHierarchyDirectory(String id, String name, Boolean isPublic, Boolean isDeleted, String createdByUserId,
        String createdAt, Optional<String> lastUpdatedAt) implements IPersistedHierarchyDirectory {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;
        private Boolean isPublic = false;
        private Boolean isDeleted = false;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedHierarchyDirectory instance) {
            id = instance.id();
            name = instance.name();
            isPublic = instance.isPublic();
            isDeleted = instance.isDeleted();
            createdByUserId = instance.createdByUserId();
            createdAt = instance.createdAt();
            lastUpdatedAt = instance.lastUpdatedAt();
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder isPublic(final Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder isDeleted(final Boolean isDeleted) {
            this.isDeleted = isDeleted;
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

        public PersistedHierarchyDirectory build() {
            return new PersistedHierarchyDirectory(id, name, isPublic, isDeleted, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
