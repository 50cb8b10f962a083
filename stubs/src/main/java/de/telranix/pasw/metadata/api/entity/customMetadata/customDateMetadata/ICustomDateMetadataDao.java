// Stand-in for the GridVis platform: the DAO of the custom date metadata definitions.
package de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomDateMetadataDao extends IAbstractDao<IPersistedCustomDateMetadata> {
}
