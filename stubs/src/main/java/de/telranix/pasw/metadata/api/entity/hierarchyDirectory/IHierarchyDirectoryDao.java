// Stand-in for the GridVis platform: the DAO of the hierarchy directories.
package de.telranix.pasw.metadata.api.entity.hierarchyDirectory;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IHierarchyDirectoryDao extends IAbstractDao<IPersistedHierarchyDirectory> {
}
