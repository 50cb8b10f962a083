// Stand-in for the GridVis platform: a time plan.
package de.telranix.pasw.tm.core.api.ti;

import java.util.Optional;

public interface ITimeInstantDetails {

    String getGroupId();

    <T> Optional<T> lookup(Class<T> type);
}
