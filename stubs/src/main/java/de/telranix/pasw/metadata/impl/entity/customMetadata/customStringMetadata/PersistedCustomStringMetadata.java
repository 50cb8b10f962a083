// Stand-in for the GridVis platform: a stored custom string metadata definition; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customStringMetadata;

import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.IPersistedCustomStringMetadata;

import java.util.UUID;

public record PersistedCustomStringMetadata(String id, String name) implements IPersistedCustomStringMetadata {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;

        public Builder from(final IPersistedCustomStringMetadata instance) {
            id = instance.id();
            return name(instance.name());
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public PersistedCustomStringMetadata build() {
            return new PersistedCustomStringMetadata(id, name);
        }
    }
}
