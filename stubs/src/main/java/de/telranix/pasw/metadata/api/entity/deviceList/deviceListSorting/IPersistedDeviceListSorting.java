// Stand-in for the GridVis platform: a sorting of a device list by one of its column assignments of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedDeviceListSorting extends IAbstractPersistedEntity {

    String deviceListColumnAssignmentId();

    EDeviceListSortingOrder order();

    Integer position();
}
