package de.telranix.gridvis.metadata.presentation.master.service.user;

import de.telranix.pasw.security.spi.model.IUser;

import java.util.function.Predicate;

/**
 * Predefined predicates for identifying the admin user.
 */
public class UserPredicate {

    private UserPredicate() {
        // utility class, no instances
    }

    /**
     * Matches on numeric id 0 only.
     */
    public static final Predicate<IUser> IS_ADMIN_BY_ID0 = x -> x.getId() == 0;
    /**
     * Case-sensitive, so "Admin" does not match.
     */
    public static final Predicate<IUser> IS_ADMIN_BY_USERNAME = x -> x.getName().equals("admin");
}
