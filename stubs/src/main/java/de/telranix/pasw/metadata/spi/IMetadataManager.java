// Stand-in for the GridVis platform: a project's metadata store, handing out its DAOs.
package de.telranix.pasw.metadata.spi;

import java.util.Optional;

public interface IMetadataManager {

    <T> Optional<T> lookupDao(Class<T> daoClass);

    boolean isInitialized();
}
