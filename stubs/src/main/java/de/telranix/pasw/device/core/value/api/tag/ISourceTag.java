// Stand-in for the GridVis platform: the tag naming where a device value comes from (online or historical).
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface ISourceTag extends ITag {

    String getSource();
}
