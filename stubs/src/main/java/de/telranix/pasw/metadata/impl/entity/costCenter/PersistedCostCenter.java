// Stand-in for the GridVis platform: a stored cost center; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.costCenter;

import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;

import java.util.Optional;
import java.util.UUID;

public record PersistedCostCenter(String id, String label, Optional<String> color) implements IPersistedCostCenter {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String label;
        private Optional<String> color = Optional.empty();

        public Builder from(final IPersistedCostCenter instance) {
            return id(instance.id()).label(instance.label()).color(instance.color());
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder label(final String label) {
            this.label = label;
            return this;
        }

        public Builder color(final Optional<String> color) {
            this.color = color;
            return this;
        }

        public PersistedCostCenter build() {
            return new PersistedCostCenter(id, label, color);
        }
    }
}
