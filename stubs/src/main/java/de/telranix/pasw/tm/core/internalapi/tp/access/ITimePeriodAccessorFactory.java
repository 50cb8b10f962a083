// Stand-in for the GridVis platform: gives the intervals of a stored time period.
package de.telranix.pasw.tm.core.internalapi.tp.access;

import de.telranix.pasw.tm.core.api.tp.ITimePeriodAccessor;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;

public interface ITimePeriodAccessorFactory {

    ITimePeriodAccessor create(IConfigGroup configGroup);
}
