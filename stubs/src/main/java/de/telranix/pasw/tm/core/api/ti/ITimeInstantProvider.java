// Stand-in for the GridVis platform: the time plans of a project.
package de.telranix.pasw.tm.core.api.ti;

import de.telranix.pasw.tm.core.api.TimeManagementException;

import java.util.Optional;

public interface ITimeInstantProvider {

    Optional<ITimeInstantDetails> getById(String id) throws TimeManagementException;
}
