// Stand-in for the GridVis platform: a device list of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedDeviceList extends IAbstractPersistedEntity {

    Boolean isPublic();
}
