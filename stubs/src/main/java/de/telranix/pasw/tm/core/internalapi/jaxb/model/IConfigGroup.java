// Stand-in for the GridVis platform: a stored group of time plans.
package de.telranix.pasw.tm.core.internalapi.jaxb.model;

public interface IConfigGroup {
}
