// Stand-in for the GridVis platform: a failure of the time management.
package de.telranix.pasw.tm.core.api;

public class TimeManagementException extends Exception {

    public TimeManagementException(final String message) {
        super(message);
    }
}
