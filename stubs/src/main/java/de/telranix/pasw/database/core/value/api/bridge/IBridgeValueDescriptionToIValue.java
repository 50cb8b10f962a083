// Stand-in for the GridVis platform: converts the value descriptions of a device database into measurement values.
package de.telranix.pasw.database.core.value.api.bridge;

import de.telranix.pasw.database.ValueDescription;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Optional;

public interface IBridgeValueDescriptionToIValue {

    IValue convert(ValueDescription valueDescription, Optional<IDevice> device);
}
