// Stand-in for the GridVis platform: the DAO of the project metadata.
package de.telranix.pasw.metadata.api.entity.projectMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface IProjectMetaDao extends IAbstractDao<IPersistedProjectMeta> {
}
