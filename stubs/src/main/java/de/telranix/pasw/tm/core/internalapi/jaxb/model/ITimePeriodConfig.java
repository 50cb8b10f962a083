// Stand-in for the GridVis platform: the configuration kind of time periods.
package de.telranix.pasw.tm.core.internalapi.jaxb.model;

public interface ITimePeriodConfig {
}
