// Stand-in for the GridVis platform: a column of device lists of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import java.util.Optional;

public interface IPersistedDeviceListColumn extends IAbstractPersistedEntity {

    Optional<String> name();

    EDeviceListColumnType type();

    String metaId();
}
