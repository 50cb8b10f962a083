// Stand-in for the GridVis platform: the attributes that a user of the security realm carries, by their names.
package de.telranix.pasw.energy.security.user;

public enum UserAttributes {
    DESCRIPTION("description"),
    EMAIL("email"),
    LANGUAGE("language"),
    START_DASHBOARD("startDashboard");

    private final String attributeName;

    UserAttributes(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
