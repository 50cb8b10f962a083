// Stand-in for the GridVis platform: makes the measurement value of a global value of a device.
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.IValue;

public interface IGlobalValueFactory {

    IValue create(IDevice device, String name);
}
