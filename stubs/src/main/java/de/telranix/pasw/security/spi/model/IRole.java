// Stand-in for the GridVis platform: a role of the security realm with the ids of its permissions.
package de.telranix.pasw.security.spi.model;

import java.util.Collection;

public interface IRole {

    long getId();

    String getName();

    Collection<Long> getPermissions();
}
