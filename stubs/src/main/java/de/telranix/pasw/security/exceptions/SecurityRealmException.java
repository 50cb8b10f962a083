// Stand-in for the GridVis platform: the failure of a security realm.
package de.telranix.pasw.security.exceptions;

public class SecurityRealmException extends Exception {

    public SecurityRealmException() {
        super();
    }

    public SecurityRealmException(final String message) {
        super(message);
    }
}
