// Stand-in for the GridVis platform: the DAO of the column of device lists.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListColumnDao extends IAbstractDao<IPersistedDeviceListColumn> {
}
