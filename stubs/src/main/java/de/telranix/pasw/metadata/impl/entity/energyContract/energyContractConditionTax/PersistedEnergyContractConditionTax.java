// Stand-in for the GridVis platform: a stored energy contract condition tax; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionTax;

import de.telranix.pasw.metadata.api.ETaxReferenceType;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContractConditionTax(String id, String energyContractConditionId, String name, Double price, ETaxReferenceType taxReferencePeriod, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContractConditionTax {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String energyContractConditionId;
        private String name;
        private Double price;
        private ETaxReferenceType taxReferencePeriod;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContractConditionTax instance) {
            return id(instance.id()).energyContractConditionId(instance.energyContractConditionId()).name(instance.name()).price(instance.price()).taxReferencePeriod(instance.taxReferencePeriod()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder energyContractConditionId(final String energyContractConditionId) {
            this.energyContractConditionId = energyContractConditionId;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder price(final Double price) {
            this.price = price;
            return this;
        }

        public Builder taxReferencePeriod(final ETaxReferenceType taxReferencePeriod) {
            this.taxReferencePeriod = taxReferencePeriod;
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

        public PersistedEnergyContractConditionTax build() {
            return new PersistedEnergyContractConditionTax(id, energyContractConditionId, name, price, taxReferencePeriod, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
