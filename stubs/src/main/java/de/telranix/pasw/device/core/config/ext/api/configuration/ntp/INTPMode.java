// Stand-in for the GridVis platform: an NTP mode of a device.
package de.telranix.pasw.device.core.config.ext.api.configuration.ntp;

public interface INTPMode {

    String getIDString();

    String getDisplayString();
}
