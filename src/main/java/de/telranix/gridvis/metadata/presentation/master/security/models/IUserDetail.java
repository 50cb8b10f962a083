/*
 * Adapts a Shiro subject whose principal is an IUser to Spring's user details, with authorities
 * supplied from outside.
 */
package de.telranix.gridvis.metadata.presentation.master.security.models;

import de.telranix.pasw.security.spi.model.IUser;

import java.util.Arrays;
import java.util.Collection;

import org.apache.shiro.subject.Subject;
import org.springframework.security.core.GrantedAuthority;

/**
 * Spring user details backed by a {@link IUser} and its authorities.
 */
public class IUserDetail extends SubjectUserDetail
{
    private final transient IUser iUser;
    private final transient Collection<GrantedAuthority> authorities;

    public IUserDetail(final Subject subject, final Collection<GrantedAuthority> authorities)
    {
        super(subject);
        // The cast requires the subject's principal to be an IUser; UserDetailService builds this
        // class only on that branch.
        this.iUser = (IUser)subject.getPrincipal();
        this.authorities = authorities;
    }

    @Override
    public Collection<GrantedAuthority> getAuthorities()
    {
        return authorities;
    }

    @Override
    public String getPassword()
    {
        // Arrays.toString returns the bracketed rendering of the password array, not its text; for
        // example, a char array holding a and b gives "[a, b]".
        return Arrays.toString(iUser.getPassword());
    }

    @Override
    public String getUsername()
    {
        return iUser.getName();
    }

    public IUser getIUser()
    {
        return iUser;
    }
}
