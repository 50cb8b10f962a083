// Stand-in for the GridVis platform: the kinds of user that the token realm signs in.
package de.telranix.pasw.server.spi;

public enum EUserType {
    ANONYMOUS("anonymous");

    private final String nameForSecurityInfo;

    EUserType(final String nameForSecurityInfo) {
        this.nameForSecurityInfo = nameForSecurityInfo;
    }

    public String getNameForSecurityInfo() {
        return nameForSecurityInfo;
    }
}
