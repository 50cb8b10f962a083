/*
 * Resolves Spring user details from Shiro subjects, either directly after a credential login or
 * from a session id string. The session path rebuilds a subject around the stored Shiro session.
 * Both paths then check that the subject is authenticated and branch on the principal's type.
 * IUser principals get realm-based authorities and an IUserDetail, while String principals get
 * token-type authorities and a TokenRealmUserDetail.
 */
package de.telranix.gridvis.metadata.presentation.master.security.services;

import de.telranix.gridvis.metadata.presentation.master.security.models.IUserDetail;
import de.telranix.gridvis.metadata.presentation.master.security.models.TokenRealmUserDetail;
import de.telranix.pasw.security.spi.model.IUser;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.session.SessionException;
import org.apache.shiro.session.mgt.DefaultSessionKey;
import org.apache.shiro.subject.Subject;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

/**
 * Where Authentication will actually be loaded.
 */
@Service
public class UserDetailService implements UserDetailsService
{
    private final SecurityRealmPermissionService securityRealmPermissionService;
    private final TokenRealmPermissionService tokenRealmPermissionService;
    private static final Logger LOGGER = Logger.getLogger(UserDetailService.class.getName());

    public UserDetailService(SecurityRealmPermissionService securityRealmPermissionService, TokenRealmPermissionService tokenRealmPermissionService)
    {
        this.securityRealmPermissionService = securityRealmPermissionService;
        this.tokenRealmPermissionService = tokenRealmPermissionService;
    }

    /**
     * The parameter is a Shiro session id rather than a name; this is the entry point for
     * session-based authentication.
     */
    @Override
    public UserDetails loadUserByUsername(final String sessionId) throws UsernameNotFoundException
    {
        try
        {
            Subject subject = getSubjectFromSessionId(sessionId);
            return loadBySubject(subject);
        }
        catch(SessionException | NullPointerException e)
        {
            LOGGER.log(Level.WARNING, "The session is invalid", e);
            throw new UsernameNotFoundException("Session could not be found");
        }
    }

    public UserDetails loadBySubject(final Subject subject)
    {
        try
        {
            if(!subject.isAuthenticated())
            {
                // IllegalAccessError serves only as an internal signal that is caught below and
                // converted; other exceptions are not caught by this method.
                throw new IllegalAccessError("Session is not authenticated");
            }

            if(subject.getPrincipal() instanceof IUser iUser)
            {
                final Collection<GrantedAuthority> authorities = securityRealmPermissionService.getAuthorities(iUser);
                return new IUserDetail(subject, authorities);
            }
            else if(subject.getPrincipal() instanceof String tokenRealmUsername)
            {
                final Collection<GrantedAuthority> authorities = tokenRealmPermissionService.getAuthorities(tokenRealmUsername);
                return new TokenRealmUserDetail(tokenRealmUsername, authorities, subject);
            }
            // A null principal makes getClass throw NullPointerException, which this method does
            // not catch. loadUserByUsername converts it, but BasicAuthenticationProvider lets it
            // propagate.
            throw new IllegalAccessError("Session principal " + subject.getPrincipal().getClass().getName() + " is unknown");
        }
        catch(IllegalAccessError e)
        {
            // One log message covers both the unauthenticated and the unknown-principal cases; the
            // cause's message tells them apart.
            LOGGER.log(Level.WARNING, "The subject principal is unknown (no IUser oder String)", e);
            throw new UsernameNotFoundException("Session is not authenticated");
        }
    }

    /**
     * Looks up the shiro session by its id and builds a subject bound to it.
     */
    private static Subject getSubjectFromSessionId(final String sessionId) throws SessionException
    {
        DefaultSessionKey sessionKey = new DefaultSessionKey(sessionId);
        // The session comes from the global Shiro security manager, and an unknown or expired id
        // surfaces as SessionException.
        Session shiroSession = SecurityUtils.getSecurityManager().getSession(sessionKey);
        // The built subject is bound to the stored session, and loadBySubject reads its principal
        // and authentication state.
        return new Subject.Builder().session(shiroSession).buildSubject();
    }
}
