// Stand-in for the GridVis platform: a custom string metadata definition of the metadata store.
package de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCustomStringMetadata extends IAbstractPersistedEntity {

    String name();
}
