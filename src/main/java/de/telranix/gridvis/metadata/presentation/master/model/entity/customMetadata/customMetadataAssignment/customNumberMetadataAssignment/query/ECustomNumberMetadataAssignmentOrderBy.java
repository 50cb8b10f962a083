/*
 * Sort keys for number assignments, each mapped to a comparator. Ids sort ignoring case, values
 * use Double's natural order, and each descending key reverses its ascending comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

import static java.lang.String.CASE_INSENSITIVE_ORDER;

public enum ECustomNumberMetadataAssignmentOrderBy implements
    IEOrderBy<CustomNumberMetadataAssignment> {
    /**
     * For example, ids "b" and "A" sort as "A", "b", because case is ignored.
     */
    ID_ASC(() -> Comparator.comparing(CustomNumberMetadataAssignment::id, CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator
        .comparing(CustomNumberMetadataAssignment::id, CASE_INSENSITIVE_ORDER).reversed()),
    VALUE_ASC(() -> Comparator.comparing(CustomNumberMetadataAssignment::value)),
    /**
     * Reversing the whole comparator puts the largest value first, for example 3.5, 1.0, -2.0.
     */
    VALUE_DESC(() -> Comparator.comparing(CustomNumberMetadataAssignment::value).reversed()),
    ;

    private final Supplier<Comparator<CustomNumberMetadataAssignment>> m_comparatorSupplier;

    ECustomNumberMetadataAssignmentOrderBy(
        final Supplier<Comparator<CustomNumberMetadataAssignment>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    /**
     * Calls the supplier on every call, so each caller gets a freshly built comparator.
     */
    @Override
    public Comparator<CustomNumberMetadataAssignment> getComparator() {
        return m_comparatorSupplier.get();
    }
}
