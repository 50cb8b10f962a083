// Stand-in for the GridVis platform: the clock configuration of a device.
package de.telranix.pasw.device.core.config.ext.api.configuration;

import de.telranix.pasw.configuration.Element;

public interface ITimeSetConfiguration {

    Element<Long> getTimeDiffVsUTC();
}
