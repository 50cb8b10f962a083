/*
 * Wraps UserDetails as a Spring Security Authentication. Authorities come from the details, the
 * details are the principal, and the token counts as authenticated from construction.
 */
package de.telranix.gridvis.metadata.presentation.master.security.token;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * An authenticated token whose principal is the user details.
 */
public class UserDetailAuthenticationToken extends AbstractAuthenticationToken {
    private final transient UserDetails userDetails;

    public UserDetailAuthenticationToken(final UserDetails userDetails) {
        super(userDetails.getAuthorities());
        this.userDetails = userDetails;
        // Marked authenticated at once. No credentials are held, and getCredentials returns null.
        setAuthenticated(true);
    }

    @Override
    public Object getCredentials() {
        return null;
    }

    @Override
    public Object getPrincipal() {
        return userDetails;
    }
}
