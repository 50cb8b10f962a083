// Stand-in for the GridVis platform: the DAO of the device filter of a device list by a property value.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IPrimitiveDeviceListDeviceValueFilterDao extends IAbstractDao<IPersistedPrimitiveDeviceListDeviceValueFilter> {
}
