/*
 * Looks up users in the security realm returned by SecurityRealmService.getCurrent and resolves
 * the user behind the current request. Id-based lookups parse the realm-prefixed id with
 * UserIdHelper and return empty when the prefix names a different realm than the active one. The
 * current subject comes from the Spring Security authentication when its principal wraps a Shiro
 * subject, and otherwise from Shiro itself. In getCurrent and getCurrentIUser, only principals
 * that are IUser instances count as users.
 */
package de.telranix.gridvis.metadata.presentation.master.service.user;

import de.telranix.gridvis.metadata.presentation.master.security.models.SubjectUserDetail;
import de.telranix.gridvis.metadata.presentation.master.service.securityRealm.SecurityRealmService;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IUser;

import java.util.Collection;
import java.util.Collections;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.openide.util.Pair;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserService {

    private static final Logger LOGGER = Logger.getLogger(UserService.class.getName());

    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException("The User '" + id + "' does not exist.",
            IUser.class.getName(), id);
    }

    /**
     * Retrieves all IUsers from the active security realm.
     *
     * @return a collection of all users.
     */
    public static Collection<IUser> getAll() throws SecurityRealmException {
        final ISecurityRealm realm = SecurityRealmService.getCurrent();
        return realm.getUsers();
    }

    /**
     * Retrieves all IUsers by the given securityRealmId.
     *
     * @return a collection of all users.
     */
    public static Collection<IUser> getAllBySecurityRealmId(final String securityRealmId)
            throws SecurityRealmException {
        final ISecurityRealm realm = SecurityRealmService.getCurrent();
        // Only the active realm is queried; any other realm id yields an empty list rather than an
        // error.
        if (!realm.getUUID().equals(securityRealmId)) {
            return Collections.emptyList();
        } else {
            return realm.getUsers();
        }
    }

    public static Optional<IUser> getById(final String id) throws SecurityRealmException {
        final ISecurityRealm realm = SecurityRealmService.getCurrent();
        // Both parses run before the realm check, so a malformed id throws
        // IllegalArgumentException even when its prefix names another realm.
        final String realmId = UserIdHelper.getRealmUuidFromUserUuid(id);
        final long numericUserId = UserIdHelper.getNumericUserIdFromUserUuid(id);
        if (!realmId.equals(realm.getUUID())) {
            return Optional.empty();
        } else {
            // A null result from the realm becomes an empty Optional instead of a null.
            return Optional.ofNullable(realm.getUser(numericUserId));
        }
    }

    public static Optional<IUser> getByIdNoEx(final String id) {
        try {
            // Only SecurityRealmException is logged and swallowed; the IllegalArgumentException
            // from a malformed id still propagates to the caller.
            return getById(id);
        } catch (final SecurityRealmException ex) {
            LOGGER.log(Level.SEVERE, "Unable to get user '" + id + "'.", ex);
            return Optional.empty();
        }
    }

    public Pair<IUser, String> getAdminUserAndId(final Predicate<IUser> adminPredicate)
            throws SecurityRealmException {

        final ISecurityRealm realm = SecurityRealmService.getCurrent();

        // The caller's predicate decides what counts as admin, for example
        // UserPredicate.IS_ADMIN_BY_ID0; collecting into a set merges users that are equal by
        // IUser.equals.
        final Set<IUser> foundAdminUsers = realm.getUsers().stream()
                .filter(adminPredicate)
                .collect(Collectors.toSet());

        // Exactly one match is required: more than one throws with the names joined by commas, and
        // none throws from orElseThrow below.
        if (foundAdminUsers.size() > 1) {
            throw new IllegalStateException("Found multiple admin users: [%s]."
                    .formatted(foundAdminUsers.stream()
                                       .map(IUser::getName)
                                       .collect(Collectors.joining(","))));
        }

        final IUser adminUser = foundAdminUsers.stream()
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Unable to find admin user."));

        // The second element is the realm-prefixed id, e.g. "r1/0" for a user with id 0 in realm
        // r1.
        return Pair.of(adminUser, UserIdHelper.getUserId(realm.getUUID(), adminUser));

    }

    /**
     * Get current user from active security realm. Returns an empty Optional, if
     * no proper user/security-realm could be found.
     *
     * @return {@link Optional} containing the current user, or {@link Optional#empty()},
     * when no one is logged in or a default admin setup without security realm is used.
     */
    @Deprecated
    public static Optional<IUser> getCurrent() throws SecurityRealmException {
        final ISecurityRealm realm = SecurityRealmService.getCurrent();
        final Subject subject = SecurityUtils.getSubject();
        final Object principal = subject.getPrincipal();

        if (principal instanceof IUser) {
            // The principal is resolved again through the active realm, so the returned user is
            // the realm's instance; Optional.of throws NullPointerException if the realm returns
            // null.
            final IUser user = realm.getUser((IUser) principal);
            return Optional.of(user);
        }

        // A String principal stands for the default admin without a security realm; it is logged
        // and yields an empty Optional.
        if (principal instanceof String) {
            LOGGER.log(Level.WARNING, "API does not support <default admin>. A security realm is required.");
        }
        return Optional.empty();
    }

    public static Subject getCurrentSubject() {
        final Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // A SubjectUserDetail principal carries the Shiro subject for Spring-authenticated
        // requests; without one, Shiro's thread-bound subject is used.
        if ((authentication != null) && (authentication.getPrincipal() instanceof SubjectUserDetail userDetail)) {
            return userDetail.getSubject();
        }
        return SecurityUtils.getSubject();
    }

    public static IUser getCurrentIUser() {
        final Subject subject = getCurrentSubject();
        if (subject == null) {
            return null;
        }
        final Object principal = subject.getPrincipal();
        // Unlike getCurrent, the principal is returned as is, without a lookup in the realm.
        if (principal instanceof IUser user) {
            return user;
        }
        // String principals and principals of any other type both yield null, each logged with a
        // different warning.
        if (principal instanceof String) {
            LOGGER.log(Level.WARNING, "API does not support token realm users. A security realm is required." );
            return null;
        }
        LOGGER.log(Level.WARNING, "An unknown principal was found." );
        return null;
    }
}
