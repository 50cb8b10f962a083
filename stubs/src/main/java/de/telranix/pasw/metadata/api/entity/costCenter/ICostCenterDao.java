// Stand-in for the GridVis platform: the DAO of the cost centers.
package de.telranix.pasw.metadata.api.entity.costCenter;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICostCenterDao extends IAbstractDao<IPersistedCostCenter> {
}
