// Stand-in for the GridVis platform: a device scan's netmask that is no IPv4 network (a.b.c.d/n).
package de.telranix.pasw.device.impl.service.services.impl.devicescan.netmask;

public class InvalidNetmaskException extends Exception {

    public InvalidNetmaskException(final String message) {
        super(message);
    }
}
