/*
 * Derives Spring authorities and admin status for IUser principals from the ISecurityRealm, and
 * checks single permissions through the Shiro subject. loadSecurityRealm looks up the realm lazily
 * on first use and caches it in a field shared by isAdmin, getAuthorities and getAuthority. Realm
 * errors and NullPointerExceptions, including the one a missing realm causes on first use, are
 * logged as warnings. In those cases the methods return false, an empty list or an empty Optional
 * instead of throwing.
 */
package de.telranix.gridvis.metadata.presentation.master.security.services;

import de.telranix.gridvis.metadata.presentation.master.security.models.IUserDetail;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IPermission;
import de.telranix.pasw.security.spi.model.IRole;
import de.telranix.pasw.security.spi.model.IUser;
import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;
import de.telranix.pasw.securitycommon.SecurityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

@Component
public class SecurityRealmPermissionService
{
    private static final Logger LOGGER = Logger.getLogger(SecurityRealmPermissionService.class.getName());

    private static final String COULD_NOT_LOAD_SECURITY_REALM_LOG_MSG = "Could not load security realm";

    /**
     * This stays null until loadSecurityRealm finds a realm, so a failed lookup is retried on the
     * next call.
     */
    private ISecurityRealm realm;

    public boolean isAdmin(final IUserDetail userDetail)
    {
        return isAdmin(userDetail.getIUser());
    }

    public boolean isAdmin(final IUser user)
    {
        // The check stops at the first role whose name is exactly "ADMIN", and the match is
        // case-sensitive. A realm error on one role only makes that role count as non-admin.
        return user.getRoles()
                .stream()
                .anyMatch(roleId -> {
                    try
                    {
                        loadSecurityRealm();
                        return realm.getRole(roleId).getName().equals("ADMIN");
                    }
                    catch(SecurityRealmException e)
                    {
                        LOGGER.log(Level.WARNING, String.format("Could not get role [id = %d] from security realm", roleId), e);
                        return false;
                    }
                    catch(NullPointerException e)
                    {
                        LOGGER.log(Level.WARNING, COULD_NOT_LOAD_SECURITY_REALM_LOG_MSG, e);
                        return false;
                    }
                });
    }

    public boolean hasPermission(final IPermissionDescriptor permission, final IUserDetail userDetail)
    {
        // The check returns false when there is nothing to ask, without contacting Shiro.
        if(permission == null || userDetail == null || userDetail.getSubject() == null)
        {
            return false;
        }

        // The descriptor's string is passed to the subject's isPermitted and checked by Shiro
        // against the subject's realms.
        return userDetail.getSubject().isPermitted(permission.getPermission());
    }

    /**
     * Each role contributes "ROLE_<name>" plus one authority per permission it resolves. For
     * example, role ADMIN with permissions 3 and 7 named read and write gives ROLE_ADMIN, read and
     * write.
     */
    public Collection<GrantedAuthority> getAuthorities(final IUser user)
    {
        final ArrayList<GrantedAuthority> authorities = new ArrayList<>();
        try
        {
            LOGGER.log(Level.FINE, "Getting authorities for user {0} [start]", user.getName());

            loadSecurityRealm();
            for(long roleId : user.getRoles())
            {
                LOGGER.log(Level.FINE, "Getting authorities for roleId {0} [start]", roleId);

                final IRole role = realm.getRole(roleId);
                // The ROLE_ prefix keeps role authorities apart from plain permission names,
                // following Spring's convention for role checks.
                authorities.add(new SimpleGrantedAuthority("ROLE_" + role.getName()));
                Collection<Long> permissionIDs = role.getPermissions();

                // Permissions that fail to load are dropped one by one, so a single bad permission
                // does not lose the rest of the role.
                final Collection<GrantedAuthority> authoritiesFromPermissions = permissionIDs.stream()
                        .map(this::getAuthority)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .toList();

                // Duplicates are kept, so a permission shared by two roles appears twice in the
                // list.
                authorities.addAll(authoritiesFromPermissions);

                LOGGER.log(Level.FINE, "Getting authorities for roleId {0} [end]", roleId);
            }

            LOGGER.log(Level.FINE, "Getting authorities for user {0} [end]", user.getName());
            return authorities;
        }
        catch(SecurityRealmException e)
        {
            LOGGER.log(Level.WARNING, "Could not get roles from security realm", e);
            return Collections.emptyList();
        }
        catch(NullPointerException e)
        {
            LOGGER.log(Level.WARNING, COULD_NOT_LOAD_SECURITY_REALM_LOG_MSG, e);
            return Collections.emptyList();
        }
    }

    /**
     * The permission's name becomes the authority as is, without a prefix; any failure gives an
     * empty Optional.
     */
    public Optional<GrantedAuthority> getAuthority(final long permissionId)
    {
        try
        {
            loadSecurityRealm();
            IPermission permission = realm.getPermission(permissionId);
            return Optional.of(new SimpleGrantedAuthority(permission.getName()));
        }
        catch(SecurityRealmException e)
        {
            LOGGER.log(Level.WARNING, String.format("Could not get permission [id = %d] from security realm", permissionId), e);
            return Optional.empty();
        }
        catch(NullPointerException e)
        {
            LOGGER.log(Level.WARNING, COULD_NOT_LOAD_SECURITY_REALM_LOG_MSG, e);
            return Optional.empty();
        }
    }

    private void loadSecurityRealm()
    {
        if(realm != null)
        {
            return;
        }
        // No value is kept when this yields null, so the guard above lets the next call try again.
        realm = SecurityUtils.getDefault().getLookup().lookup(ISecurityRealm.class);
    }
}
