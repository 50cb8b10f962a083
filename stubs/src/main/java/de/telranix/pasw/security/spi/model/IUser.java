// Stand-in for the GridVis platform: a user of the security realm.
package de.telranix.pasw.security.spi.model;

import java.util.Collection;
import java.util.Map;

public interface IUser {

    long getId();

    String getName();

    char[] getPassword();

    Collection<Long> getRoles();

    Map<String, Object> getAttributes();
}
