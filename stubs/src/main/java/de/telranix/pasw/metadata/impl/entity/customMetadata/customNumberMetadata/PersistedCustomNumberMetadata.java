// Stand-in for the GridVis platform: a stored custom number metadata definition; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customNumberMetadata;

import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.IPersistedCustomNumberMetadata;

import java.util.UUID;

public record PersistedCustomNumberMetadata(String id, String name) implements IPersistedCustomNumberMetadata {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;

        public Builder from(final IPersistedCustomNumberMetadata instance) {
            id = instance.id();
            return name(instance.name());
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public PersistedCustomNumberMetadata build() {
            return new PersistedCustomNumberMetadata(id, name);
        }
    }
}
