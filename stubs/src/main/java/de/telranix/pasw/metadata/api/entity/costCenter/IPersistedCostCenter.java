// Stand-in for the GridVis platform: a cost center of the metadata store.
package de.telranix.pasw.metadata.api.entity.costCenter;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedCostCenter extends IAbstractPersistedEntity {

    String label();

    Optional<String> color();
}
