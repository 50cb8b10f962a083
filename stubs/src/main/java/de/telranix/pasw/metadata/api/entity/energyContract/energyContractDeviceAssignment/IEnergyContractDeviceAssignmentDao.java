// Stand-in for the GridVis platform: the DAO of the stored EnergyContractDeviceAssignments.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractDeviceAssignmentDao extends IAbstractDao<IPersistedEnergyContractDeviceAssignment> {
}
