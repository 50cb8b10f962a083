// Stand-in for the GridVis platform: a stored energy contract condition tariff; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract.energyContractConditionTariff;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContractConditionTariff(String id, String energyContractConditionId, String name, Double price, Optional<String> timePeriodId, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContractConditionTariff {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String energyContractConditionId;
        private String name;
        private Double price;
        private Optional<String> timePeriodId = Optional.empty();
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContractConditionTariff instance) {
            return id(instance.id()).energyContractConditionId(instance.energyContractConditionId()).name(instance.name()).price(instance.price()).timePeriodId(instance.timePeriodId()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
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

        public Builder timePeriodId(final String timePeriodId) {
            return timePeriodId(Optional.of(timePeriodId));
        }

        public Builder timePeriodId(final Optional<String> timePeriodId) {
            this.timePeriodId = timePeriodId;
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

        public PersistedEnergyContractConditionTariff build() {
            return new PersistedEnergyContractConditionTariff(id, energyContractConditionId, name, price, timePeriodId, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
