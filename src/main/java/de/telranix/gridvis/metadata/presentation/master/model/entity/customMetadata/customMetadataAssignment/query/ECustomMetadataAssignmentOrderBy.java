/*
 * Defines the sort orders for custom metadata assignments seen through their common interface.
 * Only ordering by id is offered, ascending or descending. Each constant holds a supplier that
 * getComparator calls to produce the comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.ICustomMetadataAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * OrderByType for
 * {@link ICustomMetadataAssignment}
 *
 */
public enum ECustomMetadataAssignmentOrderBy implements IEOrderBy<ICustomMetadataAssignment> {
    /**
     * Case-insensitive by id, so "a1" and "A1" compare as equal and keep whatever relative order
     * the sort leaves them in.
     */
    ID_ASC(() -> Comparator.comparing(ICustomMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(ICustomMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)
        .reversed());

    /**
     * A new comparator is built from this supplier each time one is requested.
     */
    private final Supplier<Comparator<ICustomMetadataAssignment>> m_comparatorSupplier;

    private ECustomMetadataAssignmentOrderBy(
            final Supplier<Comparator<ICustomMetadataAssignment>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<ICustomMetadataAssignment> getComparator() {
        return m_comparatorSupplier.get();
    }
}
