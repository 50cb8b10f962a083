// Stand-in for the GridVis platform: a project's time management (time plans), in its lookup.
package de.telranix.pasw.tm.core.api;

import java.util.Optional;

public interface ITimeManagement {

    <T> Optional<T> lookup(Class<T> type);
}
