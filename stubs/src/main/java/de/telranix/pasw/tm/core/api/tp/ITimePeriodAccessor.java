// Stand-in for the GridVis platform: the intervals of one time period.
package de.telranix.pasw.tm.core.api.tp;

import java.util.stream.Stream;

public interface ITimePeriodAccessor {

    Stream<ITimePeriod> getPeriods(long startNs, long endNs);
}
