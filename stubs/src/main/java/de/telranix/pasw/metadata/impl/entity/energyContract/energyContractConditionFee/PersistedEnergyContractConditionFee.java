// Stand-in for the GridVis platform: a stored energy contract condition fee; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionFee;

import de.telranix.pasw.metadata.api.EReferencePeriod;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContractConditionFee(String id, String energyContractConditionId, String name, Double price, EReferencePeriod referencePeriod, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContractConditionFee {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String energyContractConditionId;
        private String name;
        private Double price;
        private EReferencePeriod referencePeriod;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContractConditionFee instance) {
            return id(instance.id()).energyContractConditionId(instance.energyContractConditionId()).name(instance.name()).price(instance.price()).referencePeriod(instance.referencePeriod()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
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

        public Builder referencePeriod(final EReferencePeriod referencePeriod) {
            this.referencePeriod = referencePeriod;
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

        public PersistedEnergyContractConditionFee build() {
            return new PersistedEnergyContractConditionFee(id, energyContractConditionId, name, price, referencePeriod, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
