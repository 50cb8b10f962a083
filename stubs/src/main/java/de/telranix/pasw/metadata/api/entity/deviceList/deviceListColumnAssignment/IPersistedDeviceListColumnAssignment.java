// Stand-in for the GridVis platform: an assignment of a column to a device list at a position of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedDeviceListColumnAssignment extends IAbstractPersistedEntity {

    String deviceListId();

    String deviceListColumnId();

    Integer position();
}
