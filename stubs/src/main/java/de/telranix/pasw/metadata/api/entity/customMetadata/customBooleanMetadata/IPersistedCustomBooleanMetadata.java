// Stand-in for the GridVis platform: a custom boolean metadata definition of the metadata store.
package de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCustomBooleanMetadata extends IAbstractPersistedEntity {

    String name();
}
