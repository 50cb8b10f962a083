// Stand-in for the GridVis platform: the DAO of the custom boolean metadata definitions.
package de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractDao;

public interface ICustomBooleanMetadataDao extends IAbstractDao<IPersistedCustomBooleanMetadata> {
}
