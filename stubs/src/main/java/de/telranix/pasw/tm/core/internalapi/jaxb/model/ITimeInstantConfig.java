// Stand-in for the GridVis platform: a stored time plan.
package de.telranix.pasw.tm.core.internalapi.jaxb.model;

public interface ITimeInstantConfig {
}
