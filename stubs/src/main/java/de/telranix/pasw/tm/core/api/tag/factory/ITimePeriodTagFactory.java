// Stand-in for the GridVis platform: makes the time period tag of a time period id.
package de.telranix.pasw.tm.core.api.tag.factory;

import de.telranix.pasw.tm.core.api.tag.ITimePeriodTag;

public interface ITimePeriodTagFactory {

    ITimePeriodTag of(String timePeriodId);
}
