// Stand-in for the GridVis platform: makes the tag binding a value to a device.
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;

public interface IDeviceTagFactory {

    IDeviceTag getInstance(IDevice device);
}
