// Stand-in for the GridVis platform: the DAO of the device filter of a device list by a measurement value.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListDeviceMeasurementValueFilterDao extends IAbstractDao<IPersistedDeviceListDeviceMeasurementValueFilter> {
}
