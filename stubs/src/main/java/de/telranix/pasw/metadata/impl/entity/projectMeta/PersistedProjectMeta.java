// Stand-in for the GridVis platform: the stored state of a project; nothing is migrating or migrated at first.
package de.telranix.pasw.metadata.impl.entity.projectMeta;

import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;

import java.util.Optional;

public record PersistedProjectMeta(String id, Boolean isDevli1MigratingToDevli2, Boolean isDevli1MigratedToDevli2,
        Optional<Integer> devli1MigratingToDevli2ByInstanceId, Boolean isMigratingDefaultDeviceLists,
        Boolean isDefaultDeviceListsMigrated, Optional<Integer> migratingDefaultDeviceListsByInstanceId)
        implements IPersistedProjectMeta {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id;
        private Boolean isDevli1MigratingToDevli2 = false;
        private Boolean isDevli1MigratedToDevli2 = false;
        private Optional<Integer> devli1MigratingToDevli2ByInstanceId = Optional.empty();
        private Boolean isMigratingDefaultDeviceLists = false;
        private Boolean isDefaultDeviceListsMigrated = false;
        private Optional<Integer> migratingDefaultDeviceListsByInstanceId = Optional.empty();

        public Builder from(final IPersistedProjectMeta instance) {
            id = instance.id();
            isDevli1MigratingToDevli2 = instance.isDevli1MigratingToDevli2();
            isDevli1MigratedToDevli2 = instance.isDevli1MigratedToDevli2();
            devli1MigratingToDevli2ByInstanceId = instance.devli1MigratingToDevli2ByInstanceId();
            isMigratingDefaultDeviceLists = instance.isMigratingDefaultDeviceLists();
            isDefaultDeviceListsMigrated = instance.isDefaultDeviceListsMigrated();
            migratingDefaultDeviceListsByInstanceId = instance.migratingDefaultDeviceListsByInstanceId();
            return this;
        }

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder isDevli1MigratingToDevli2(final Boolean value) {
            isDevli1MigratingToDevli2 = value;
            return this;
        }

        public Builder isDevli1MigratedToDevli2(final Boolean value) {
            isDevli1MigratedToDevli2 = value;
            return this;
        }

        public Builder devli1MigratingToDevli2ByInstanceId(final Optional<Integer> value) {
            devli1MigratingToDevli2ByInstanceId = value;
            return this;
        }

        public Builder isMigratingDefaultDeviceLists(final Boolean value) {
            isMigratingDefaultDeviceLists = value;
            return this;
        }

        public Builder isDefaultDeviceListsMigrated(final Boolean value) {
            isDefaultDeviceListsMigrated = value;
            return this;
        }

        public Builder migratingDefaultDeviceListsByInstanceId(final Optional<Integer> value) {
            migratingDefaultDeviceListsByInstanceId = value;
            return this;
        }

        public PersistedProjectMeta build() {
            return new PersistedProjectMeta(id, isDevli1MigratingToDevli2, isDevli1MigratedToDevli2,
                    devli1MigratingToDevli2ByInstanceId, isMigratingDefaultDeviceLists, isDefaultDeviceListsMigrated,
                    migratingDefaultDeviceListsByInstanceId);
        }
    }
}
