// Stand-in for the GridVis platform: the DAO of the sorting of a device list by one of its column assignments.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListSortingDao extends IAbstractDao<IPersistedDeviceListSorting> {
}
