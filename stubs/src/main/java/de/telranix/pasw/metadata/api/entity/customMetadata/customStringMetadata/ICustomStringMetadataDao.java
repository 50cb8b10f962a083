// Stand-in for the GridVis platform: the DAO of the custom string metadata definitions.
package de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomStringMetadataDao extends IAbstractDao<IPersistedCustomStringMetadata> {
}
