// Stand-in for the GridVis platform: a refusal because the licence does not allow an action.
package de.telranix.pasw.license.core.api.exception;

public class NotLicensedException extends Exception {

    public NotLicensedException(final String message) {
        super(message);
    }
}
