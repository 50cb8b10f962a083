// Stand-in for the GridVis platform: the DAO of the stored EnergyContractConditionTariffs.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractConditionTariffDao extends IAbstractDao<IPersistedEnergyContractConditionTariff> {
}
