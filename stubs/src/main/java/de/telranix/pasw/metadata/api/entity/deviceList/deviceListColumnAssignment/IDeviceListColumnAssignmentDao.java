// Stand-in for the GridVis platform: the DAO of the an assignment of a column to a device list at a position.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IDeviceListColumnAssignmentDao extends IAbstractDao<IPersistedDeviceListColumnAssignment> {
}
