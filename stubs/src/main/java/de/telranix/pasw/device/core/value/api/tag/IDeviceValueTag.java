// Stand-in for the GridVis platform: the tag naming a value defined on a device (a user or global value).
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface IDeviceValueTag extends ITag {

    String getName();
}
