package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm;

import de.telranix.gridvis.metadata.presentation.master.service.securityRealm.SecurityRealmService;
import de.telranix.pasw.security.spi.ISecurityRealm;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Retrieve {@link SecurityRealm}s from the security realm service
 */
public class SecurityRealmRetriever {
    private static final SecurityRealmHelper HELPER = new SecurityRealmHelper();

    /**
     * Check if the current security realm is set
     * 
     * @return true if the current security realm is set, false else
     */
    public Boolean isRealmSet() {
        return SecurityRealmService.isCurrentRealmSet();
    }

    /**
     * Get the current {@link ISecurityRealm}
     * 
     * @return the current {@link ISecurityRealm}
     */
    public ISecurityRealm getCurrentSpiRealm() {
        return SecurityRealmService.getCurrent();
    }

    /**
     * Get all security realms as {@link SecurityRealm}s
     * 
     * @return a list of all {@link SecurityRealm}s
     */
    public List<SecurityRealm> getAll() {
        // Builds a new list from the service on every call. The realm ids come from getUUID.
        return SecurityRealmService.getAll().stream()
                .map(HELPER::buildFromSpiSecurityRealm)
                .collect(Collectors.toList());
    }

    /**
     * Return a {@link SecurityRealm} by its id
     * 
     * @param id
     *               the id to filter by
     * @return an optional containing the SecurityRealm if it was found,
     *         otherwise empty optional
     */
    public Optional<SecurityRealm> getById(final String id) {
        // Matches ids exactly and case-sensitively, unlike the case-insensitive ordering. The
        // first match wins, and a null id matches nothing.
        return getAll().stream()
                .filter(entry -> entry.id().equals(id))
                .findFirst();
    }
}
