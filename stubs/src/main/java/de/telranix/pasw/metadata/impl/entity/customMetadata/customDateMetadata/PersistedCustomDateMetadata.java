// Stand-in for the GridVis platform: a stored custom date metadata definition; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.customMetadata.customDateMetadata;

import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.IPersistedCustomDateMetadata;

import java.util.UUID;

public record PersistedCustomDateMetadata(String id, String name) implements IPersistedCustomDateMetadata {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;

        public Builder from(final IPersistedCustomDateMetadata instance) {
            id = instance.id();
            return name(instance.name());
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public PersistedCustomDateMetadata build() {
            return new PersistedCustomDateMetadata(id, name);
        }
    }
}
