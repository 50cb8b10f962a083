/*
 * Wraps a session id as a Spring Security authentication token that carries no credentials, so the
 * raw id can be handed on for checking. Equality and hash code depend only on the session id and
 * the concrete class, so two tokens for the same id are equal whatever their authenticated flag or
 * details.
 */
package de.telranix.gridvis.metadata.presentation.master.security.token;

import java.util.Objects;

import org.springframework.security.authentication.AbstractAuthenticationToken;

/**
 * Simple authentication token which holds a session id as principal
 */
public class SessionIdAuthenticationToken extends AbstractAuthenticationToken {

    private final String sessionId;

    public SessionIdAuthenticationToken(final String sessionId) {
        // Null authorities make the base class use an empty authority list, and the token starts
        // out unauthenticated.
        super(null);
        this.sessionId = sessionId;
    }

    @Override
    public Object getCredentials() {
        return null;
    }

    @Override
    public Object getPrincipal() {
        return sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SessionIdAuthenticationToken that = (SessionIdAuthenticationToken) o;

        return Objects.equals(sessionId, that.sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId);
    }
}
