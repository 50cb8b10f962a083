// Stand-in for the GridVis platform: the tag of the time base of a recorded value.
package de.telranix.pasw.device.core.value.api.tag;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface ITimeBaseTag extends ITag {

    int getTimeBase();
}
