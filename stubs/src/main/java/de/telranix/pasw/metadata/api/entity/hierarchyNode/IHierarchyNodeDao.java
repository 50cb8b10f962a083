// Stand-in for the GridVis platform: the DAO of the hierarchy nodes.
package de.telranix.pasw.metadata.api.entity.hierarchyNode;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IHierarchyNodeDao extends IAbstractDao<IPersistedHierarchyNode> {
}
