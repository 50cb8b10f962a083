// Stand-in for the GridVis platform: one interval of a time period, in nanoseconds since the epoch.
package de.telranix.pasw.tm.core.api.tp;

public interface ITimePeriod {

    long getStart();

    long getEnd();
}
