// Stand-in for the GridVis platform: the DAO of the the filter collection of a device list.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListDeviceFilterDao extends IAbstractDao<IPersistedDeviceListDeviceFilter> {
}
