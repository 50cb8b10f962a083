// Stand-in for the GridVis platform: the DAO of the device list.
package de.telranix.pasw.metadata.api.entity.deviceList;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListDao extends IAbstractDao<IPersistedDeviceList> {
}
