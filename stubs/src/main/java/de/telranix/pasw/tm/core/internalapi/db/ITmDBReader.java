// Stand-in for the GridVis platform: reads stored time management entries.
package de.telranix.pasw.tm.core.internalapi.db;

import java.io.IOException;
import java.util.Optional;
import java.util.stream.Stream;

public interface ITmDBReader<T> {

    Stream<T> readAll() throws IOException;

    Optional<T> read(String id) throws IOException;
}
