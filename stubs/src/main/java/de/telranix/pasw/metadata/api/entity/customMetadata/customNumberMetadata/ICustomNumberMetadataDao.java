// Stand-in for the GridVis platform: the DAO of the custom number metadata definitions.
package de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomNumberMetadataDao extends IAbstractDao<IPersistedCustomNumberMetadata> {
}
