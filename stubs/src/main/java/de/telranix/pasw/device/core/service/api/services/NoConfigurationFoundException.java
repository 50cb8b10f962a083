// Stand-in for the GridVis platform: a device has none of the configuration asked for.
package de.telranix.pasw.device.core.service.api.services;

public class NoConfigurationFoundException extends Exception {

    public NoConfigurationFoundException(final String message) {
        super(message);
    }
}
