// Stand-in for the GridVis platform: the metadata store's state of a project (its id is the project's), e.g. the progress of migrations.
package de.telranix.pasw.metadata.api.entity.projectMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedProjectMeta extends IAbstractPersistedEntity {

    Boolean isDevli1MigratingToDevli2();

    Boolean isDevli1MigratedToDevli2();

    Optional<Integer> devli1MigratingToDevli2ByInstanceId();

    Boolean isMigratingDefaultDeviceLists();

    Boolean isDefaultDeviceListsMigrated();

    Optional<Integer> migratingDefaultDeviceListsByInstanceId();
}
