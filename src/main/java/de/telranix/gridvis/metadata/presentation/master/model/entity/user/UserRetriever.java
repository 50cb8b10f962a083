/*
 * Turns security-realm users into User entities and finds the user behind the current request.
 * Each lookup gets SPI users from UserService and maps each one through UserBuilder, passing the
 * UUID of the realm that SecurityRealmService reports as current. The current user is found in
 * steps: read the Spring Security authentication, unwrap the Shiro Subject carried by a
 * SubjectUserDetail principal, then keep that subject's principal only if it is an IUser.
 * getCurrentUserId builds on getCurrent, which builds on getCurrentSecurityIUser.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.user;

import de.telranix.gridvis.metadata.presentation.master.security.models.SubjectUserDetail;
import de.telranix.gridvis.metadata.presentation.master.service.securityRealm.SecurityRealmService;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.security.spi.model.IUser;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.shiro.subject.Subject;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserRetriever {
  private static final Logger LOGGER = Logger.getLogger(UserRetriever.class.getName());

  @SuppressWarnings("MethodMayBeStatic")
  public List<User> getAll() throws SecurityRealmException {
    // The current realm's UUID is looked up again for each user inside the mapping lambda, not
    // once per call.
    return UserService.getAll().stream()
                      .map(it -> UserBuilder.buildUserFromSpiUser(SecurityRealmService.getCurrent().getUUID(), it))
                      .collect(Collectors.toList());
  }

  @SuppressWarnings("MethodMayBeStatic")
  public List<User> getAllBySecurityRealmId(final String securityRealmId) throws SecurityRealmException {
    return UserService.getAllBySecurityRealmId(securityRealmId).stream()
                      .map(iUser -> UserBuilder.buildUserFromSpiUser(SecurityRealmService.getCurrent().getUUID(), iUser))
                      .collect(Collectors.toList());
  }

  @SuppressWarnings("MethodMayBeStatic")
  public Optional<User> getById(final String userId) throws SecurityRealmException {
    // An empty Optional from UserService passes through unchanged, so UserBuilder runs only when a
    // user was found.
    return UserService.getById(userId).map(it -> UserBuilder.buildUserFromSpiUser(SecurityRealmService.getCurrent().getUUID(), it));
  }

  public Optional<User> getCurrent() {
    // Empty when there is no authentication, when the principal is not a SubjectUserDetail, or
    // when the subject's principal is not an IUser.
    return getCurrentSecurityIUser().map(it -> UserBuilder.buildUserFromSpiUser(SecurityRealmService.getCurrent().getUUID(), it));
  }

  public Optional<String> getCurrentUserId() {
    return getCurrent().map(User::id);
  }

  public Optional<Subject> getCurrentSecurityUserSubject() {
    // A null authentication means nothing has been authenticated in the current security context,
    // so there is no subject to return.
    Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
    if (authentication == null) {
      return Optional.empty();
    }

    // Any other principal type gives an empty result, because only SubjectUserDetail carries a
    // Shiro Subject.
    if (authentication.getPrincipal() instanceof final SubjectUserDetail subjectUser) {
      return Optional.of(subjectUser.getSubject());
    }

    return Optional.empty();
  }

  public Optional<IUser> getCurrentSecurityIUser() {
    Optional<Subject> subject = getCurrentSecurityUserSubject();
    // Null when there is no subject; instanceof is false for null, so the method then falls
    // through to an empty result.
    Object principal = subject.map(Subject::getPrincipal).orElse(null);

    if (principal instanceof final IUser user) {
      return Optional.of(user);
    }
    // A plain String principal has no IUser behind it, so a warning is logged and the result stays
    // empty, as for any other principal type.
    if (principal instanceof String) {
      LOGGER.log(Level.WARNING, "API does not support <default admin>. A security realm is required.");
      return Optional.empty();
    }
    return Optional.empty();
  }
}
