// Stand-in for the GridVis platform: the trigger times of a time plan.
package de.telranix.pasw.tm.core.api.ti;

import java.util.Optional;

public interface ITimeInstantAccessor {

    Optional<ITimeInstant> getNextTriggerTime(long afterNanos);
}
