// Stand-in for the GridVis platform: a stored energy contract; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract;

import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContract(String id, String name, String currency, String color, String mediumId, String defaultPriceReferenceUnitId, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContract {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;
        private String currency;
        private String color;
        private String mediumId;
        private String defaultPriceReferenceUnitId;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContract instance) {
            return id(instance.id()).name(instance.name()).currency(instance.currency()).color(instance.color()).mediumId(instance.mediumId()).defaultPriceReferenceUnitId(instance.defaultPriceReferenceUnitId()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder currency(final String currency) {
            this.currency = currency;
            return this;
        }

        public Builder color(final String color) {
            this.color = color;
            return this;
        }

        public Builder mediumId(final String mediumId) {
            this.mediumId = mediumId;
            return this;
        }

        public Builder defaultPriceReferenceUnitId(final String defaultPriceReferenceUnitId) {
            this.defaultPriceReferenceUnitId = defaultPriceReferenceUnitId;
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
            return lastUpdatedAt(Optional.of(lastUpdatedAt));
        }

        public Builder lastUpdatedAt(final Optional<String> lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
            return this;
        }

        public PersistedEnergyContract build() {
            return new PersistedEnergyContract(id, name, currency, color, mediumId, defaultPriceReferenceUnitId, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
