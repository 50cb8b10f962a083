// Stand-in for the GridVis platform: a device list as stored; a new one gets a random id.
package de.telranix.pasw.metadata.impl.entity.deviceList;

import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import java.util.Optional;
import java.util.UUID;

public record PersistedDeviceList(String id, String name, Boolean isPublic, Boolean isDeleted, String timeIntervalStart, String timeIntervalEnd, Optional<ERelativeTimePeriod> relativeTimePeriod, Boolean shouldContainAllDevices, String createdAt, String createdByUserId, Optional<String> lastUpdatedAt) implements IPersistedDeviceList {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id = UUID.randomUUID().toString();
        private String name;
        private Boolean isPublic;
        private Boolean isDeleted;
        private String timeIntervalStart;
        private String timeIntervalEnd;
        private Optional<ERelativeTimePeriod> relativeTimePeriod = Optional.empty();
        private Boolean shouldContainAllDevices;
        private String createdAt;
        private String createdByUserId;
        private Optional<String> lastUpdatedAt = Optional.empty();

        public Builder from(final IPersistedDeviceList instance) {
            id = instance.id();
            name = instance.name();
            isPublic = instance.isPublic();
            isDeleted = instance.isDeleted();
            timeIntervalStart = instance.timeIntervalStart();
            timeIntervalEnd = instance.timeIntervalEnd();
            relativeTimePeriod = instance.relativeTimePeriod();
            shouldContainAllDevices = instance.shouldContainAllDevices();
            createdAt = instance.createdAt();
            createdByUserId = instance.createdByUserId();
            lastUpdatedAt = instance.lastUpdatedAt();
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder isPublic(final Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder isDeleted(final Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder timeIntervalStart(final String timeIntervalStart) {
            this.timeIntervalStart = timeIntervalStart;
            return this;
        }

        public Builder timeIntervalEnd(final String timeIntervalEnd) {
            this.timeIntervalEnd = timeIntervalEnd;
            return this;
        }

        public Builder relativeTimePeriod(final ERelativeTimePeriod relativeTimePeriod) {
            this.relativeTimePeriod = Optional.of(relativeTimePeriod);
            return this;
        }

        public Builder relativeTimePeriod(final Optional<ERelativeTimePeriod> relativeTimePeriod) {
            this.relativeTimePeriod = relativeTimePeriod;
            return this;
        }

        public Builder shouldContainAllDevices(final Boolean shouldContainAllDevices) {
            this.shouldContainAllDevices = shouldContainAllDevices;
            return this;
        }

        public Builder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder createdByUserId(final String createdByUserId) {
            this.createdByUserId = createdByUserId;
            return this;
        }

        public Builder lastUpdatedAt(final String lastUpdatedAt) {
            this.lastUpdatedAt = Optional.of(lastUpdatedAt);
            return this;
        }

        public Builder lastUpdatedAt(final Optional<String> lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
            return this;
        }

        public PersistedDeviceList build() {
            return new PersistedDeviceList(id, name, isPublic, isDeleted, timeIntervalStart, timeIntervalEnd, relativeTimePeriod, shouldContainAllDevices, createdAt, createdByUserId, lastUpdatedAt);
        }
    }
}
