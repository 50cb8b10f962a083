/*
 * Spring Security authenticates session-id tokens here: the token's principal is read as a session
 * id, user details are looked up through UserDetailService with that id in place of a username,
 * and a new token carrying those details is returned. Spring calls supports to pick this provider
 * before calling authenticate.
 */
package de.telranix.gridvis.metadata.presentation.master.security;

import de.telranix.gridvis.metadata.presentation.master.security.services.UserDetailService;
import de.telranix.gridvis.metadata.presentation.master.security.token.SessionIdAuthenticationToken;
import de.telranix.gridvis.metadata.presentation.master.security.token.UserDetailAuthenticationToken;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

/**
 * This authentication provider authenticate via session id. In detail, this provider verify the session id and
 * authenticate the accessable user.
 */
@Component("sessionIdAuthenticationProvider")
public class SessionAuthenticationProvider implements AuthenticationProvider {
    private static final Logger LOGGER = Logger.getLogger(SessionAuthenticationProvider.class.getName());
    private final UserDetailService userDetailsService;

    public SessionAuthenticationProvider(UserDetailService userDetailsService) {
        this.userDetailsService = userDetailsService;
    }

    @Override
    public Authentication authenticate(final Authentication authentication) throws AuthenticationException {
        LOGGER.log(Level.FINE, "Authenticating with SessionAuthenticationProvider");

        // The principal must be a String; any other type makes this cast throw ClassCastException.
        final String sessionId = (String) authentication.getPrincipal();
        // Failures of the lookup, such as an unknown session id, propagate unchanged to the
        // caller.
        final UserDetails userDetails = userDetailsService.loadUserByUsername(sessionId);

        UserDetailAuthenticationToken authenticated = new UserDetailAuthenticationToken(userDetails);
        // The same UserDetails object serves as both the token's user and its details.
        authenticated.setDetails(userDetails);
        return authenticated;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        // Accepts SessionIdAuthenticationToken and its subclasses, so Spring passes other token
        // types to other providers.
        return SessionIdAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
