// Stand-in for the GridVis platform: the tag that binds a value to a time period (a tariff).
package de.telranix.pasw.tm.core.api.tag;

import de.telranix.pasw.value.core.api.tag.ITag;

public interface ITimePeriodTag extends ITag {

    String getId();
}
