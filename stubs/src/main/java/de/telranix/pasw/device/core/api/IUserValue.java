// Stand-in for the GridVis platform: a user-defined or global value of a device.
package de.telranix.pasw.device.core.api;

import de.telranix.pasw.value.core.legacy.api.ValueType;

public interface IUserValue {

    String getUserName();

    ValueType getValueType();
}
