/*
 * Holds the Shiro Subject behind a Spring Security UserDetails, so subclasses supply the user data
 * and callers reach the subject through getSubject.
 */
package de.telranix.gridvis.metadata.presentation.master.security.models;

import org.apache.shiro.subject.Subject;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * User details of an authenticated shiro subject.
 */
public abstract class SubjectUserDetail implements UserDetails
{
    /**
     * Marked transient, so Java serialization of the details leaves it out.
     */
    private final transient Subject subject;

    protected SubjectUserDetail(final Subject subject)
    {
        this.subject = subject;
    }

    public Subject getSubject()
    {
        return subject;
    }
}
