// Stand-in for the GridVis platform: the parity of a serial line (no caller names a value; these are the stand-in's).
package de.telranix.pasw.device.core.connection.api.connectiontype.serial;

public enum ParityEnum {

    NONE,
    EVEN,
    ODD
}
