// Stand-in for the GridVis platform: a point in time of a time plan.
package de.telranix.pasw.tm.core.api.ti;

public interface ITimeInstant {

    long getTime();
}
