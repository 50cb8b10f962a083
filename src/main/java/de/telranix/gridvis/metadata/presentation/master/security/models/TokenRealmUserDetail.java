/*
 * Fills UserDetails from values given at construction. The user name and authorities are returned
 * as passed, and the subject is handed to SubjectUserDetail.
 */
package de.telranix.gridvis.metadata.presentation.master.security.models;

import java.util.Collection;

import org.apache.shiro.subject.Subject;
import org.springframework.security.core.GrantedAuthority;

/**
 * User details of a subject authenticated by the token realm, whose principal is the user name.
 */
public class TokenRealmUserDetail extends SubjectUserDetail
{
    private final String username;
    private final transient Collection<GrantedAuthority> authorities;

    public TokenRealmUserDetail(final String username, final Collection<GrantedAuthority> authorities, final Subject subject)
    {
        super(subject);
        this.username = username;
        this.authorities = authorities;
    }

    @Override
    public Collection<GrantedAuthority> getAuthorities()
    {
        // Returns the field as given, with no copy, so later changes to the passed collection show
        // here.
        return authorities;
    }

    @Override
    public String getPassword()
    {
        // No password is held, so this returns null on every call.
        return null;
    }

    @Override
    public String getUsername()
    {
        return username;
    }
}
