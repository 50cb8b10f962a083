// Stand-in for the GridVis platform: id, name, state and tags of a time period or time point.
package de.telranix.pasw.tm.core.internalapi.jaxb.model;

import java.util.List;

public interface IGroupInfo {

    String getId();

    String getName();

    boolean isActive();

    List<String> getTags();
}
