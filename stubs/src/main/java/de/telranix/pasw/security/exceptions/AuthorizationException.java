// Stand-in for the GridVis platform: a refused permission.
package de.telranix.pasw.security.exceptions;

public class AuthorizationException extends Exception {

    public AuthorizationException(final String message) {
        super(message);
    }
}
