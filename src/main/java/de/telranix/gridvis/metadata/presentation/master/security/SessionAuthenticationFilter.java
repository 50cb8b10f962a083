package de.telranix.gridvis.metadata.presentation.master.security;

import de.telranix.gridvis.metadata.presentation.master.security.token.SessionIdAuthenticationToken;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;

/**
 * Custom implementation of {@link AbstractAuthenticationProcessingFilter}.
 * Filter processes authentication for the "/graphql" endpoint with Shiro session
 */
public class SessionAuthenticationFilter extends AbstractAuthenticationProcessingFilter {
    private static final Logger LOGGER = Logger.getLogger(SessionAuthenticationFilter.class.getName());
    private static final String COOKIE_NAME = "JSSOcookie";
    /**
     * The name match is case-insensitive, whitespace is allowed around "=", and the value runs up
     * to the next whitespace or ';'. For example, "a=1; JSSOcookie = abc123; b=2" gives group 1 =
     * "abc123".
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)" + COOKIE_NAME + "\\s*=\\s*([^\\s;]+)");

    /**
     * Constructor
     *
     * @param authenticationManager the authentication manager used to authenticate the session id
     */
    public SessionAuthenticationFilter(AuthenticationManager authenticationManager) {
        // Only requests matching "/graphql" go through attemptAuthentication. All other requests
        // pass this filter unchanged.
        super("/graphql", authenticationManager);
        // we do not want to intitiate a redirect after successful authentication by a cookie, therefor use an empty
        // success handler
        setAuthenticationSuccessHandler(new NullSuccessHandler());
    }

    @Override
    protected void successfulAuthentication(final HttpServletRequest request,
                                            final HttpServletResponse response,
                                            final FilterChain chain,
                                            final Authentication authResult) throws IOException, ServletException {
        // The base class stores the result in the security context and calls the empty success
        // handler. It does not continue the chain after success, so without the next line the
        // request would end here with an empty response.
        super.successfulAuthentication(request, response, chain, authResult);
        chain.doFilter(request, response);
    }

    @Override
    public Authentication attemptAuthentication(final HttpServletRequest request, final HttpServletResponse response) throws AuthenticationException {
        // Check if SecurityContextHolder already has an authentication
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // An authentication set by an earlier filter, e.g. Basic, is reused, and no cookie is
        // required then.
        if (authentication != null && authentication.isAuthenticated()) {
            return authentication; // Authentication is already created!
        }

        LOGGER.log(Level.FINE, "Attempting to create Session Authentication");

        // Get Session ID from Request
        String sessionID = getSessionIdFromRequest(request).orElseThrow(() -> new BadCredentialsException("Invalid Session ID"));

        LOGGER.log(Level.FINE, "Attempting to create SessionIdAuthenticationToken");
        SessionIdAuthenticationToken authenticationToken = new SessionIdAuthenticationToken(sessionID);
        // Return the Authentication object that needs to be created
        return this.getAuthenticationManager().authenticate(authenticationToken);
    }

    /**
     * Extracts session id from Cookie header.
     *
     * @param request - HttpServletRequest object
     * @return Optional of session id
     */
    private Optional<String> getSessionIdFromRequest(final HttpServletRequest request) {
        if (request == null) {
            return Optional.empty();
        }
        try {
            // Only the first Cookie header is read. List.of rejects a null element, so a request
            // without a Cookie header throws NullPointerException, which is caught below.
            return Optional.of(getSessionIdFromCookieHeaders(List.of(request.getHeader("Cookie"))));
        } catch (IllegalArgumentException e) {
            LOGGER.log(Level.FINE, e.getMessage(), e);
            return Optional.empty();
        } catch (NullPointerException e) {
            LOGGER.log(Level.FINE, "There is no cookie header in the request", e);

            return Optional.empty();
        }
    }

    /**
     * Find and extract the session id from a cookie header.
     * The format of the cookie is: JSSOcookie=823c884c8a2a4c3887df93de36561ae7
     *
     * @param headers the headers, that will be searched through for the session id
     * @return the extracted session id
     * @throws IllegalArgumentException if there are no headers so that no session id can be found
     */
    private String getSessionIdFromCookieHeaders(final List<String> headers) throws IllegalArgumentException {
        if (headers == null || headers.isEmpty()) {
            throw new IllegalArgumentException("The headers are empty so no session id could be found.");
        }

        // This contains check is case-sensitive, unlike PATTERN. A header naming the cookie in
        // other letter case is therefore rejected here before the regex runs.
        final String jssoCookieString = headers.stream()
                .filter(s -> s.contains(COOKIE_NAME))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No cookie found with name " + COOKIE_NAME + " so no session id could be extracted."));

        return getSessionId(jssoCookieString);
    }

    /**
     * Extracts the session id from an input string by using a regex.
     * Input string = "JSSOcookie=823c884c8a2a4c3887df93de36561ae7"
     * Pattern --> "(?i)JSSOcookie\s*=\s*([^\s;]+)", index 1 not 0!
     * Result --> "823c884c8a2a4c3887df93de36561ae7"
     *
     * @param input - String
     * @return extracted session id
     */
    private static String getSessionId(final String input) {
        if (input == null) {
            throw new IllegalArgumentException("Input string is null.");
        }
        // These pre-checks only give more specific messages. Every IllegalArgumentException
        // becomes an empty Optional in getSessionIdFromRequest.
        if (!input.contains(COOKIE_NAME)) {
            throw new IllegalArgumentException("Input string does not contain the cookie name: " + COOKIE_NAME);
        }
        if (!input.contains("=")) {
            throw new IllegalArgumentException("Input string does not contain an '=' character.");
        }

        Matcher matcher = PATTERN.matcher(input);
        // Also fails when the value is empty, e.g. "JSSOcookie=;" or "JSSOcookie=" at the end.
        if (!matcher.find()) {
            throw new IllegalArgumentException("Invalid input string for extracting the session id: " + input);
        }

        // Group 1 holds only the value. Group 0 would include "JSSOcookie=".
        return matcher.group(1);
    }

}
