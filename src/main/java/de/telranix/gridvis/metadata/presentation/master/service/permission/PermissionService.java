package de.telranix.gridvis.metadata.presentation.master.service.permission;

import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.securityRealm.SecurityRealmService;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.security.spi.model.IRole;
import de.telranix.pasw.security.spi.model.IUser;
import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;
import de.telranix.pasw.server.spi.EUserType;
import de.telranix.pasw.server.spi.ITokenRealm;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.session.SessionException;
import org.apache.shiro.session.mgt.DefaultSessionKey;
import org.apache.shiro.subject.Subject;
import org.openide.util.Lookup;

/**
 * Static checks against Shiro subjects. The is... methods turn any caught exception into false,
 * and the verify... methods turn a false into a SecurityException.
 */
public class PermissionService {

  private static final Logger LOGGER = Logger.getLogger(PermissionService.class.getName());
  private static final String ROLE_ADMIN = "ADMIN";
  /**
   * The wildcard entity "*" puts "*" in the entity position of every descriptor string, e.g.
   * "energy:*:" followed by the permission type.
   */
  private static final IEnergyEntityCrudPermissions PERMISSIONS = new EnergyEntityCrudPermissions("*");

  /**
   * Checks if a {@link Subject} is currently logged in.
   * @return <code>true</code> or <code>false</code>
   */
  public static boolean isLoggedIn() {
    // Only whether getCurrentSubject throws decides the answer. The authenticated flag is
    // discarded, so an unauthenticated subject still counts as logged in.
    try {
      // Only the availability of the current subject is relevant here
      UserService.getCurrentSubject().isAuthenticated();
      return true;
    } catch (Exception ex) {
      LOGGER.log(Level.FINE, "User is not logged in.", ex);
      return false;
    }
  }

  /**
   * Checks if a {@link Subject} for the given session id is currently logged in.
   * @return <code>true</code> or <code>false</code>
   */
  public static boolean isLoggedInBySessionId(final String sessionId) {
    // Null or empty ids are rejected before a session key is built.
    if (sessionId == null || sessionId.isEmpty()) {
      return false;
    }

    // Only SessionException is caught here, so other runtime exceptions reach the caller. Unlike
    // isLoggedIn, the authenticated flag is the result.
    try {
      final Subject subject = getSubjectFromSessionId(sessionId);
      return subject.isAuthenticated();
    } catch (SessionException e) {
      LOGGER.log(Level.WARNING, "The session id is invalid", e);
      return false;
    }
  }

  /**
   * Checks if the current {@link Subject} is permitted for the given {@link IPermissionDescriptor}.
   * @param permission The {@link Permission}
   * @return <code>true</code> or <code>false</code>
   */
  public static boolean isCurrentUserPermitted(final IPermissionDescriptor permission) {
    // Any exception, including a missing current subject, counts as not permitted.
    try {
      return UserService.getCurrentSubject().isPermitted(permission.getPermission());
    } catch (Exception ex) {
      LOGGER.log(Level.FINE, "User is not logged in.", ex);
      return false;
    }
  }

  /**
   * Checks if a {@link Subject} is permitted for the given {@link IPermissionDescriptor}.
   * @param subject    The {@link Subject}
   * @param permission The {@link Permission}
   * @return <code>true</code> or <code>false</code>
   */
  public static boolean isSubjectPermitted(final Subject subject, final IPermissionDescriptor permission) {
    try {
      return subject.isPermitted(permission.getPermission());
    } catch (Exception ex) {
      LOGGER.log(Level.FINE, "User is not logged in.", ex);
      return false;
    }
  }

  /**
   * Checks if the current {@link Subject} is permitted for the given {@link IPermissionDescriptor}s.
   * If one of the collection is permitted (aka. {@link Subject#isPermitted(java.lang.String)} = true),
   * the validation passes.
   * @param permissions The {@link Permission}s
   */
  public static void verifyCurrentUserHasPermissionsOneOf(final Collection<IPermissionDescriptor> permissions) {
    // Returns at the first permitted descriptor. An empty collection always throws, since nothing
    // can match.
    for (final IPermissionDescriptor permission : permissions) {
      if (isCurrentUserPermitted(permission)) {
        return;
      }
    }
    throw new SecurityException("User is not permitted to perform the action.");
  }

  /**
   * @return true if {@link UserService#getCurrentSubject()} does not have a 'user' account.
   */
  public static boolean isCurrentUserAnonymous() {
    // A failure to obtain the subject yields false, meaning "not anonymous". The caller then falls
    // through to the permission check.
    try {
      return isSubjectAnonymous(UserService.getCurrentSubject());
    } catch (Exception ex) {
      LOGGER.log(Level.FINE, "User is not logged in.", ex);
      return false;
    }
  }

  private static boolean isSubjectAnonymous(final Subject subject) {
    try {
      // Only String principals are looked up in the token realm. Any other principal type counts
      // as not anonymous, and any exception during the lookup also yields false.
      if (subject.getPrincipal() instanceof final String username) {
        final ITokenRealm tokenRealm = Lookup.getDefault().lookup(ITokenRealm.class);
        final EUserType userType = tokenRealm.getTokenTypeFromUser(username);
        return userType == EUserType.ANONYMOUS;
      } else {
        return false;
      }
    } catch (Exception ex) {
      LOGGER.log(Level.FINE, "User is not logged in.", ex);
      return false;
    }
  }

  /**
   * Checks if the current {@link Subject} is permitted for the given {@link IPermissionDescriptor}.
   * If the {@link Subject} is not permitted
   * (aka. {@link Subject#isNotPermitted(java.lang.String)} = true),
   * a {@link SecurityException} is thrown.
   * @param permission The {@link Permission}
   */
  public static void verifyCurrentUserPermission(final IPermissionDescriptor permission) {
    if (!isCurrentUserPermitted(permission)) {
      throw new SecurityException("User is not permitted to perform the action.");
    }
  }

  /**
   * Checks if the current {@link Subject} is anonymous or permitted for the given {@link IPermissionDescriptor}.
   * If the {@link Subject} is not anonymous and not permitted
   * (aka. {@link Subject#isNotPermitted(java.lang.String)} = true),
   * a {@link SecurityException} is thrown.
   * @param permission The {@link Permission}
   */
  public static void verifyCurrentUserIsAnonymousOrHasPermission(final IPermissionDescriptor permission) {
    // Anonymous users bypass the permission check entirely.
    if (isCurrentUserAnonymous()) {
      return;
    }

    // Non-anonymous users, including those whose subject could not be read, must hold the
    // permission or get a SecurityException.
    verifyCurrentUserPermission(permission);
  }

  /**
   * Checks if the given {@link Subject} is permitted for the given {@link IPermissionDescriptor}.
   * If the {@link Subject} is not permitted
   * (aka. {@link Subject#isNotPermitted(java.lang.String)} = true),
   * a {@link SecurityException} is thrown.
   * @param subject    The {@link Subject}
   * @param permission The {@link Permission}
   */
  public static void verifySubjectPermission(final Subject subject, final IPermissionDescriptor permission) {
    if (!isSubjectPermitted(subject, permission)) {
      throw new SecurityException("User is not permitted to perform the action.");
    }
  }

  /**
   * @param sessionId
   * @return The {@link Subject} belonging to the given session id.
   */
  public static Subject getSubjectFromSessionId(final String sessionId) throws SessionException {
    final DefaultSessionKey sessionKey = new DefaultSessionKey(sessionId);
    // A session id that cannot be resolved surfaces as the declared SessionException, which
    // isLoggedInBySessionId catches.
    final Session shiroSession = SecurityUtils.getSecurityManager().getSession(sessionKey);
    // The built subject is attached to that session only and is not bound to the current thread.
    return new Subject.Builder().session(shiroSession).buildSubject();
  }

  /**
   * True if any one of create, update or delete is permitted, stopping at the first match. Read
   * permission is not considered.
   */
  public static boolean isCurrentUserAnyEnergyCudPermitted() {
    return isCurrentUserEnergyCreatePermitted() ||
        isCurrentUserEnergyUpdatePermitted() ||
        isCurrentUserEnergyDeletePermitted();
  }

  public static boolean isCurrentUserEnergyReadPermitted() {
    return isCurrentUserPermitted(PERMISSIONS.getReadPermission());
  }

  public static boolean isSubjectEnergyReadPermitted(final Subject subject) {
    return isSubjectPermitted(subject, PERMISSIONS.getReadPermission());
  }

  public static boolean isCurrentUserEnergyCreatePermitted() {
    return isCurrentUserPermitted(PERMISSIONS.getCreatePermission());
  }

  public static boolean isSubjectEnergyCreatePermitted(final Subject subject) {
    return isSubjectPermitted(subject, PERMISSIONS.getCreatePermission());
  }

  public static boolean isCurrentUserEnergyUpdatePermitted() {
    return isCurrentUserPermitted(PERMISSIONS.getUpdatePermission());
  }

  public static boolean isSubjectEnergyUpdatePermitted(final Subject subject) {
    return isSubjectPermitted(subject, PERMISSIONS.getUpdatePermission());
  }

  public static boolean isCurrentUserEnergyDeletePermitted() {
    return isCurrentUserPermitted(PERMISSIONS.getDeletePermission());
  }

  public static boolean isSubjectEnergyDeletePermitted(final Subject subject) {
    return isSubjectPermitted(subject, PERMISSIONS.getDeletePermission());
  }

  public static boolean isCurrentUserAdmin() {
    return hasCurrentUserRole(ROLE_ADMIN);
  }

  public static boolean hasCurrentUserRole(final String roleName) {
    try {
      final Optional<Collection<IRole>> currentUserRoles = getCurrentUserRoles();
      // An empty Optional (no current user) gives false. Role names are compared case-sensitively.
      return currentUserRoles.map(iRoles -> iRoles.stream().anyMatch(role -> role.getName().equals(roleName))).orElse(false);
    } catch (SecurityRealmException ex) {
      LOGGER.log(Level.WARNING, "Could not get current user roles.", ex);
    }

    return false;
  }

  public static Optional<Collection<IRole>> getCurrentUserRoles() throws SecurityRealmException {
    final IUser currentIUser = UserService.getCurrentIUser();
    if (currentIUser == null) {
      // Empty means no current user, which is distinct from a present but empty role collection.
      return Optional.empty();
    }

    return Optional.of(getUserRoles(currentIUser));
  }

  public static Collection<IRole> getUserRoles(final IUser user) throws SecurityRealmException {
    // The result is empty whenever there is no current user, whichever user was passed in.
    IUser currentIUser = UserService.getCurrentIUser();
    if (currentIUser == null) {
      return Collections.emptyList();
    }

    final ISecurityRealm realm = SecurityRealmService.getCurrent();
    final Collection<Long> currentUserRoleId = user.getRoles();

    // Keeps the realm roles whose id appears in the user's role ids. Ids with no matching realm
    // role are dropped, and the order follows the realm. The returned list is unmodifiable.
    return realm.getRoles().stream().filter(role -> currentUserRoleId.contains(role.getId())).toList();
  }
}
