// Stand-in for the GridVis platform: the settings of a primitive device list column (the device property it shows) of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedPrimitiveDeviceListColumnMeta extends IAbstractPersistedEntity {

    EPrimitiveDeviceListColumnProperty property();
}
