// Stand-in for the GridVis platform: hands out the live values of a project's devices.
package de.telranix.pasw.onlinevalues.core.api;

import de.telranix.pasw.value.core.api.IValue;

public interface IOnlineValueProvider {

    IAutoOnlineValue getValue(IValue value) throws AutoOnlineValueException;
}
