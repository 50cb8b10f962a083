/*
 * Sort orders for custom number metadata, each holding a supplier that builds its comparator on
 * demand. Ids and names are compared with String.CASE_INSENSITIVE_ORDER, so "abc" and "ABC" rank
 * equal, and each DESC constant reverses the comparator of its ASC partner.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.CustomNumberMetadata;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECustomNumberMetadataOrderBy implements IEOrderBy<CustomNumberMetadata> {
    ID_ASC(() -> Comparator.comparing(CustomNumberMetadata::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(CustomNumberMetadata::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    NAME_ASC(() -> Comparator.comparing(CustomNumberMetadata::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(() -> Comparator.comparing(CustomNumberMetadata::name, String.CASE_INSENSITIVE_ORDER).reversed())
    ;

    private final Supplier<Comparator<CustomNumberMetadata>> m_comparatorSupplier;

    ECustomNumberMetadataOrderBy(Supplier<Comparator<CustomNumberMetadata>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    /**
     * Invokes the stored supplier, so every call returns a freshly built comparator.
     */
    public Comparator<CustomNumberMetadata> getComparator() {
        return m_comparatorSupplier.get();
    }
}
