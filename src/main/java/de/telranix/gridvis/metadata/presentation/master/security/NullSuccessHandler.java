package de.telranix.gridvis.metadata.presentation.master.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;

/**
 * A custom {@link AuthenticationSuccessHandler}. We need this class to prevent default behavior. Spring's default
 * handling redirects the user to the homepage.
 * <p>
 * {@code AuthenticationSuccessHandler} method {@code onAuthenticationSuccess()}. After a successful authentication, the request is
 * delegated to the next filter using the configured {@code FilterChain} object as usual.
 * {@code NullSuccessHandler}'s {@code onAuthenticationSuccess()} method is left empty to avoid redirection default handling.
 */
public class NullSuccessHandler implements AuthenticationSuccessHandler {

    /**
     * Writes nothing and does not redirect. The request reaches its target only because
     * SessionAuthenticationFilter.successfulAuthentication calls chain.doFilter itself.
     */
    public void onAuthenticationSuccess(final HttpServletRequest request, final HttpServletResponse response, final Authentication authentication) {
        // nothing to do, this is utilised to stop the default behaviour of redirecting to the homepage
    }

}
