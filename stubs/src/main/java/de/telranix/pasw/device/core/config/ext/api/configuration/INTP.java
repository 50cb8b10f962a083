// Stand-in for the GridVis platform: the NTP configuration of a device.
package de.telranix.pasw.device.core.config.ext.api.configuration;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.INTPMode;

import java.util.List;
import java.util.Set;

public interface INTP {

    Element<INTPMode> getNTPMode();

    Element<String> getNTPServer();

    Element<ITimezone> getSelectedTimeZone();

    List<ITimezone> getSupportedTimeZones();

    Set<INTPMode> getModes();

    interface ITimezone {

        String getIDString();

        String getDisplayString();
    }
}
