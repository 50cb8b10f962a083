/*
 * Decides Spring Security permission checks. It turns the permission string into a
 * PermissionDescriptor and hands it to one of two permission services, chosen by the type of the
 * principal. Both target-aware overloads ignore their target and fall back to the two-argument
 * check, so every decision depends only on the principal and the permission string. It is
 * registered as a component outside the test profile, and SecurityConfig passes it to the method
 * security expression handler.
 */
package de.telranix.gridvis.metadata.presentation.master.security;

import de.telranix.gridvis.metadata.presentation.master.security.models.IUserDetail;
import de.telranix.gridvis.metadata.presentation.master.security.models.PermissionDescriptor;
import de.telranix.gridvis.metadata.presentation.master.security.models.TokenRealmUserDetail;
import de.telranix.gridvis.metadata.presentation.master.security.services.SecurityRealmPermissionService;
import de.telranix.gridvis.metadata.presentation.master.security.services.TokenRealmPermissionService;
import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.context.annotation.Profile;
import org.springframework.security.access.PermissionEvaluator;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

/**
 * Class to check permissions for a given authentication.
 * This is used by SpEL via the Spring Security
 * method security engine.
 */
@Profile({ "!test" })
@Component
public class UserDetailPermissionEvaluator implements PermissionEvaluator {

    private static final Logger LOGGER = Logger.getLogger(UserDetailPermissionEvaluator.class.getName());

    // Consulted for principals that are IUserDetail, including its admin check.
    private final SecurityRealmPermissionService securityRealmPermissionService;
    // Consulted for principals that are TokenRealmUserDetail.
    private final TokenRealmPermissionService tokenRealmPermissionService;

    /**
     * Consructor of UserDetailPermissionEvaluator.
     *
     * @param securityRealmPermissionService the securityRealmPermissionService
     * @param tokenRealmPermissionService    the tokenRealmPermissionService
     */
    public UserDetailPermissionEvaluator(SecurityRealmPermissionService securityRealmPermissionService, TokenRealmPermissionService tokenRealmPermissionService) {
        this.securityRealmPermissionService = securityRealmPermissionService;
        this.tokenRealmPermissionService = tokenRealmPermissionService;
    }

    public boolean hasPermission(final Authentication authentication, final Object permission) {
        // A permission that is not a String is denied with a warning instead of raising an error.
        if (!(permission instanceof String)) {
            LOGGER.log(Level.WARNING, "Permission is not a string. Permission is {0}", permission);
            return false;
        }
        IPermissionDescriptor permissionDescriptor = new PermissionDescriptor((String) permission);
        LOGGER.log(Level.FINE, "Checking permission for {0}", permission);
        // An IUserDetail passes by holding the permission or by being an admin. Because of
        // short-circuiting, isAdmin is asked only when hasPermission returns false.
        if (authentication.getPrincipal() instanceof final IUserDetail userDetail) {
            return securityRealmPermissionService.hasPermission(permissionDescriptor, userDetail) || securityRealmPermissionService.isAdmin(userDetail);
        }
        // Tested only after the IUserDetail check fails. Token-realm users get no admin fallback
        // here.
        if (authentication.getPrincipal() instanceof final TokenRealmUserDetail tokenRealmUserDetail) {
            return tokenRealmPermissionService.hasPermission(permissionDescriptor, tokenRealmUserDetail);
        }
        // Any principal of another type is denied.
        LOGGER.log(Level.FINE, "No permission found for authenticated user because the principal is not an IUserDetail or TokenRealmUserDetail.");
        return false;
    }

    @Override
    public boolean hasPermission(final Authentication authentication, final Object targetDomainObject, final Object permission) {
        // targetDomainObject is only logged and plays no part in the decision.
        LOGGER.log(Level.FINE, "Checking permission for target {0} and {1}", new Object[] { targetDomainObject, permission });
        return this.hasPermission(authentication, permission);
    }

    @Override
    public boolean hasPermission(final Authentication authentication, final Serializable targetId, final String targetType, final Object permission) {
        // targetId and targetType are only logged, so the result equals the two-argument check for
        // the same permission.
        LOGGER.log(Level.FINE, "Checking permission for targetId {0} and {1}", new Object[] { targetId, permission });
        return this.hasPermission(authentication, permission);
    }
}
