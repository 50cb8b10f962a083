// Stand-in for the GridVis platform: a custom number metadata definition of the metadata store.
package de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCustomNumberMetadata extends IAbstractPersistedEntity {

    String name();
}
