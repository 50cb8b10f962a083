/*
 * Bridges Spring Security username/password login to Apache Shiro. The Spring authentication's
 * principal and credentials become a Shiro UsernamePasswordToken, and the current Shiro subject
 * logs in with it. UserDetailService then turns the now-authenticated subject into user details.
 * The result is a UserDetailAuthenticationToken whose details are that same UserDetails object,
 * and Shiro login failures reach Spring as BadCredentialsException.
 */
package de.telranix.gridvis.metadata.presentation.master.security.authenticationProvider;

import de.telranix.gridvis.metadata.presentation.master.security.services.UserDetailService;
import de.telranix.gridvis.metadata.presentation.master.security.token.UserDetailAuthenticationToken;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.subject.Subject;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

@Component
public class BasicAuthenticationProvider implements AuthenticationProvider
{
    private static final Logger LOGGER = Logger.getLogger(BasicAuthenticationProvider.class.getName());

    private final UserDetailService userDetailsService;

    public BasicAuthenticationProvider(UserDetailService userDetailsService)
    {
        this.userDetailsService = userDetailsService;
    }

    @Override
    public Authentication authenticate(final Authentication authentication) throws AuthenticationException
    {
        LOGGER.log(Level.FINE, () -> "Authenticating with BasicAuthenticationProvider");

        // Both values go through toString, so a null principal or null credentials throws
        // NullPointerException here rather than a credentials error.
        final AuthenticationToken token = new UsernamePasswordToken(
                authentication.getPrincipal().toString(),
                authentication.getCredentials().toString());

        final Subject subject = SecurityUtils.getSubject();
        try
        {
            // The login must succeed before loadBySubject runs, because that method rejects
            // subjects that are not authenticated.
            subject.login(token);
        }
        catch(org.apache.shiro.authc.AuthenticationException e)
        {
            // Wrapping keeps the Shiro cause while giving Spring the exception type it treats as
            // failed credentials.
            throw new BadCredentialsException(e.getMessage(), e);
        }

        final UserDetails userDetails = userDetailsService.loadBySubject(subject);
        final var authenticated = new UserDetailAuthenticationToken(userDetails);
        authenticated.setDetails(userDetails);
        return authenticated;
    }

    @Override
    public boolean supports(Class<?> authentication)
    {
        // Spring consults this provider only for UsernamePasswordAuthenticationToken and its
        // subclasses.
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
