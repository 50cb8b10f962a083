// Stand-in for the GridVis platform: a stored custom boolean metadata definition; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customBooleanMetadata;

import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.IPersistedCustomBooleanMetadata;

import java.util.UUID;

public record PersistedCustomBooleanMetadata(String id, String name) implements IPersistedCustomBooleanMetadata {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;

        public Builder from(final IPersistedCustomBooleanMetadata instance) {
            id = instance.id();
            return name(instance.name());
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public PersistedCustomBooleanMetadata build() {
            return new PersistedCustomBooleanMetadata(id, name);
        }
    }
}
