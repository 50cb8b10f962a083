// Stand-in for the GridVis platform: the DAO of the stored EnergyContractConditionTaxs.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IEnergyContractConditionTaxDao extends IAbstractDao<IPersistedEnergyContractConditionTax> {
}
