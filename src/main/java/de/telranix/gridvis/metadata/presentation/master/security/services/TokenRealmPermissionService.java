/*
 * Checks permissions and builds authorities for principals authenticated through the token realm,
 * whose principal is a plain username. A user gets at most one authority, named by the token type
 * the ITokenRealm assigns to that username. hasPermission accepts either a Shiro permit or an
 * exact match of that authority name against the permission string.
 */
package de.telranix.gridvis.metadata.presentation.master.security.services;

import de.telranix.gridvis.metadata.presentation.master.security.models.TokenRealmUserDetail;
import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;
import de.telranix.pasw.server.spi.EUserType;
import de.telranix.pasw.server.spi.ITokenRealm;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.openide.util.Lookup;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

@Component
public class TokenRealmPermissionService
{
    public boolean hasPermission(final IPermissionDescriptor permission, final TokenRealmUserDetail userDetail)
    {
        if(permission == null || userDetail == null || userDetail.getSubject() == null)
        {
            return false;
        }

        boolean isSubjectPermitted = userDetail.getSubject().isPermitted(permission.getPermission());

        // As a fallback, permission "X" also passes when the user's token-type authority is named
        // exactly "X".
        return isSubjectPermitted || getAuthorities(userDetail.getUsername()).stream()
                                                                              .map(GrantedAuthority::getAuthority)
                                                                              .anyMatch(it -> it.equals(permission.getPermission()));
    }

    public Collection<GrantedAuthority> getAuthorities(final String username)
    {
        // The realm is looked up on every call and not cached; if none is registered the lookup
        // yields null, and the next line throws NullPointerException.
        final var tokenRealm = Lookup.getDefault().lookup(ITokenRealm.class);
        final EUserType userType = tokenRealm.getTokenTypeFromUser(username);

        // A username with no token type gets no authorities rather than an error.
        if(userType == null)
        {
            return Collections.emptyList();
        }

        return List.of(new SimpleGrantedAuthority(userType.getNameForSecurityInfo()));
    }
}
