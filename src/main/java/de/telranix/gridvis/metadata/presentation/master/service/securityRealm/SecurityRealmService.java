package de.telranix.gridvis.metadata.presentation.master.service.securityRealm;

import de.telranix.pasw.security.exceptions.SecurityRealmNeededException;
import de.telranix.pasw.security.spi.ISecurityRealm;
import de.telranix.pasw.securitycommon.SecurityUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

/**
 *
 * A service for all security realm related purposes.
 */
public class SecurityRealmService {

    /**
     * Empty when no ISecurityRealm is registered in the security utils lookup.
     */
    private static Optional<ISecurityRealm> getCurrentSpiRealmOpt() {
        return Optional.ofNullable(SecurityUtils.getDefault().getLookup().lookup(ISecurityRealm.class));
    }

    /**
     *
     * @return true if a SecurityRealm is set and false otherwise.
     */
    public static Boolean isCurrentRealmSet() {
        return getCurrentSpiRealmOpt().isPresent();
    }

    /**
     *
     * @return The current security realm of the security utils.
     * @throws java.lang.IllegalStateException If no security realm is set.
     */
    public static ISecurityRealm getCurrent() {
        // A missing realm surfaces as IllegalStateException wrapping SecurityRealmNeededException,
        // as documented above.
        try {
            return getCurrentSpiRealmOpt().orElseThrow(SecurityRealmNeededException::new);
        } catch (SecurityRealmNeededException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     *
     * @return A collection containing only the current security realm from the SecurityUtils.
     */
    public static Collection<ISecurityRealm> getAll() {
        // Always exactly one element. Throws IllegalStateException instead of returning an empty
        // collection when no realm is set.
        return Collections.singletonList(getCurrent());
    }

    public Optional<ISecurityRealm> getById(String id) {
        // Compares the realm's UUID with the given id. Without a current realm this throws
        // IllegalStateException rather than returning empty.
        return getAll().stream().filter(entry -> entry.getUUID().equals(id)).findFirst();
    }
}
