// Stand-in for the GridVis platform: the NTP modes (callers name Active; Off is the stand-in's other mode).
package de.telranix.pasw.device.core.config.ext.api.configuration.ntp;

public enum NTPMode implements INTPMode {

    Off("Off"),
    Active("Active");

    private final String displayString;

    NTPMode(final String displayString) {
        this.displayString = displayString;
    }

    @Override
    public String getIDString() {
        return name();
    }

    @Override
    public String getDisplayString() {
        return displayString;
    }
}
