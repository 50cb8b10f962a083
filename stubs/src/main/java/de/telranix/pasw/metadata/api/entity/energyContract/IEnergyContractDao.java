// Stand-in for the GridVis platform: the DAO of the stored EnergyContracts.
package de.telranix.pasw.metadata.api.entity.energyContract;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractDao extends IAbstractDao<IPersistedEnergyContract> {
}
