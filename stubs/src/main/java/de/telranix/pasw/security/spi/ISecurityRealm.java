// Stand-in for the GridVis platform: the security realm that holds the users, roles and permissions.
package de.telranix.pasw.security.spi;

import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.model.IPermission;
import de.telranix.pasw.security.spi.model.IRole;
import de.telranix.pasw.security.spi.model.IUser;

import java.util.Collection;

public interface ISecurityRealm {

    String getUUID();

    Collection<IUser> getUsers() throws SecurityRealmException;

    IUser getUser(long id) throws SecurityRealmException;

    IUser getUser(IUser user) throws SecurityRealmException;

    Collection<IRole> getRoles() throws SecurityRealmException;

    IRole getRole(long id) throws SecurityRealmException;

    IPermission getPermission(long id) throws SecurityRealmException;
}
