// Stand-in for the GridVis platform: the DAO of the device filter of a device list by a device property.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IPrimitiveDeviceListDeviceFilterDao extends IAbstractDao<IPersistedPrimitiveDeviceListDeviceFilter> {
}
