// Stand-in for the GridVis platform: the measurement values a device offers, with their types.
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Collection;

public interface IValuesService {

    Collection<Values> getValues();

    Collection<Types> getTypes(Values values);

    void closeService();
}
