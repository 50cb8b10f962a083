// Stand-in for the GridVis platform: a custom date metadata definition of the metadata store.
package de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

public interface IPersistedCustomDateMetadata extends IAbstractPersistedEntity {

    String name();
}
