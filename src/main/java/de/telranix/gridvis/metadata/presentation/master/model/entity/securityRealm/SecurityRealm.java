package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm;

/**
 * A SecurityRealm entity for representing a {@link ISecurityRealm} in
 * the GraphQL API
 *
 * @param id
 *               the identifier of the realm
 */
public record SecurityRealm(
        String id) {
}
