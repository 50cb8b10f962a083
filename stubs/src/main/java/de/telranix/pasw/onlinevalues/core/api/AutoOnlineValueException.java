// Stand-in for the GridVis platform: an online value could not be had.
package de.telranix.pasw.onlinevalues.core.api;

public class AutoOnlineValueException extends Exception {

    public AutoOnlineValueException(final String message) {
        super(message);
    }
}
