// Stand-in for the GridVis platform: the stop bits of a serial line (no caller names a value; these are the stand-in's).
package de.telranix.pasw.device.core.connection.api.connectiontype.serial;

public enum StopBitsEnum {

    ONE,
    TWO
}
