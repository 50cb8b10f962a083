// Stand-in for the GridVis platform: the DAO of the an assignment of a device to a device list.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListDeviceAssignmentDao extends IAbstractDao<IPersistedDeviceListDeviceAssignment> {
}
