// Stand-in for the GridVis platform: a stored assignment of a device to a device list.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedDeviceListDeviceAssignment extends IAbstractPersistedEntity {

    String deviceId();
}
