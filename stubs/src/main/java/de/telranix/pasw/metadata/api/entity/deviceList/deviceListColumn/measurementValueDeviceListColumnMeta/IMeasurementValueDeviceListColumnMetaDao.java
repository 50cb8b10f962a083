// Stand-in for the GridVis platform: the DAO of the the settings of a measurement value device list column.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IMeasurementValueDeviceListColumnMetaDao extends IAbstractDao<IPersistedMeasurementValueDeviceListColumnMeta> {
}
