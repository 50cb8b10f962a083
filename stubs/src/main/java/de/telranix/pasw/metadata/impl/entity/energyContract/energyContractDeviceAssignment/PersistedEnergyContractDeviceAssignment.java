// Stand-in for the GridVis platform: a stored energy contract device assignment; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;

import java.util.Optional;
import java.util.UUID;

public record PersistedEnergyContractDeviceAssignment(String id, String energyContractId, String deviceId, String createdByUserId, String createdAt, Optional<String> lastUpdatedAt) implements IPersistedEnergyContractDeviceAssignment {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String energyContractId;
        private String deviceId;
        private String createdByUserId;
        private String createdAt;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedEnergyContractDeviceAssignment instance) {
            return id(instance.id()).energyContractId(instance.energyContractId()).deviceId(instance.deviceId()).createdByUserId(instance.createdByUserId()).createdAt(instance.createdAt()).lastUpdatedAt(instance.lastUpdatedAt());
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder energyContractId(final String energyContractId) {
            this.energyContractId = energyContractId;
            return this;
        }

        public Builder deviceId(final String deviceId) {
            this.deviceId = deviceId;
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

        public PersistedEnergyContractDeviceAssignment build() {
            return new PersistedEnergyContractDeviceAssignment(id, energyContractId, deviceId, createdByUserId, createdAt, lastUpdatedAt);
        }
    }
}
