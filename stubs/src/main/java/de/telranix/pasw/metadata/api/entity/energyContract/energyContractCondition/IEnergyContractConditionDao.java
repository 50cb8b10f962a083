// Stand-in for the GridVis platform: the DAO of the stored EnergyContractConditions.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractConditionDao extends IAbstractDao<IPersistedEnergyContractCondition> {
}
