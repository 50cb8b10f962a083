/*
 * Lists the sort orders offered for custom date metadata. Each constant holds a supplier, and
 * getComparator builds that order's comparator from it on demand.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.CustomDateMetadata;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECustomDateMetadataOrderBy implements IEOrderBy<CustomDateMetadata> {
    /**
     * Ids and names compare case-insensitively, so "abc" and "ABC" rank equal; each descending
     * constant reverses the same comparator its ascending partner uses.
     */
    ID_ASC(() -> Comparator.comparing(CustomDateMetadata::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(CustomDateMetadata::id, String.CASE_INSENSITIVE_ORDER)
            .reversed()),

    NAME_ASC(() -> Comparator.comparing(CustomDateMetadata::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(() -> Comparator.comparing(CustomDateMetadata::name, String.CASE_INSENSITIVE_ORDER)
            .reversed()),
    ;

    private final Supplier<Comparator<CustomDateMetadata>> m_comparatorSupplier;

    ECustomDateMetadataOrderBy(final Supplier<Comparator<CustomDateMetadata>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<CustomDateMetadata> getComparator() {
        // A new comparator comes from the constant's supplier on each call.
        return m_comparatorSupplier.get();
    }
}
