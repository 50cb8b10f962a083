package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.SecurityRealm;

/**
 * Specify the possible ways to order the {@link SecurityRealm}s
 */
public enum ESecurityRealmOrderBy implements IEOrderBy<SecurityRealm> {
    // id based order by
    ID_ASC(() -> java.util.Comparator.comparing(SecurityRealm::id, String.CASE_INSENSITIVE_ORDER)),
    /**
     * The id order ignores case, so "R1" and "r1" compare equal.
     */
    ID_DESC(() -> java.util.Comparator.comparing(SecurityRealm::id, String.CASE_INSENSITIVE_ORDER)
            .reversed());

    private final java.util.function.Supplier<java.util.Comparator<SecurityRealm>> m_comparatorSupplier;

    /**
     * Initialization of the Object
     * 
     * @param supplier
     *                     the comparator supplier
     */
    private ESecurityRealmOrderBy(
            final java.util.function.Supplier<java.util.Comparator<SecurityRealm>> supplier) {
        m_comparatorSupplier = supplier;
    }

    @Override
    public java.util.Comparator<SecurityRealm> getComparator() {
        // Returns a newly built comparator on every call, so reversing or chaining it affects only
        // the caller.
        return m_comparatorSupplier.get();
    }
}
