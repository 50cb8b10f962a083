// Stand-in for the GridVis platform: the DAO of the the settings of a primitive device list column (the device property it shows).
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IPrimitiveDeviceListColumnMetaDao extends IAbstractDao<IPersistedPrimitiveDeviceListColumnMeta> {
}
