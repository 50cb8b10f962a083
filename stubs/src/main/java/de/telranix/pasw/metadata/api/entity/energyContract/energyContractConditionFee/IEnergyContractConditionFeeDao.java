// Stand-in for the GridVis platform: the DAO of the stored EnergyContractConditionFees.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractConditionFeeDao extends IAbstractDao<IPersistedEnergyContractConditionFee> {
}
