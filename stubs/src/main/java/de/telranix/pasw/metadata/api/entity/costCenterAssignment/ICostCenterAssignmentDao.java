// Stand-in for the GridVis platform: the DAO of the cost center assignments.
package de.telranix.pasw.metadata.api.entity.costCenterAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICostCenterAssignmentDao extends IAbstractDao<IPersistedCostCenterAssignment> {
}
