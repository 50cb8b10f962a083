// Stand-in for the GridVis platform: the speed of a device scan (how many addresses it asks at once).
package de.telranix.pasw.device.core.api.devicescan;

public enum EScanSpeed {
    SLOW,
    NORMAL,
    FAST
}
