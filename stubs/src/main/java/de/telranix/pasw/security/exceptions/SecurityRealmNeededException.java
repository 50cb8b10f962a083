// Stand-in for the GridVis platform: the failure when no security realm is set.
package de.telranix.pasw.security.exceptions;

public class SecurityRealmNeededException extends Exception {

    public SecurityRealmNeededException() {
        super("A security realm is needed.");
    }
}
