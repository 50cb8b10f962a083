// Stand-in for the GridVis platform: the tag binding a measurement value to a device.
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.tag.ITag;

public interface IDeviceTag extends ITag {

    IDevice getDevice();
}
