// Stand-in for the GridVis platform: a stored time period or time point.
package de.telranix.pasw.tm.core.internalapi.jaxb.model;

public interface IConfigGroup {

    IGroupInfo getGroupInfo();
}
