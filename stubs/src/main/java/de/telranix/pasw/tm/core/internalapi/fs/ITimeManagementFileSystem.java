// Stand-in for the GridVis platform: the store of the time management.
package de.telranix.pasw.tm.core.internalapi.fs;

import de.telranix.pasw.tm.core.internalapi.db.ITmDBReader;

import java.util.Optional;

public interface ITimeManagementFileSystem {

    <G, C> Optional<ITmDBReader<G>> getDBReader(Class<G> groupType, Class<C> configType);
}
