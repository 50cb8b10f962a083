/*
 * Sort orders for Norm lists, each comparing name or classification case-insensitively, ascending
 * or descending; getComparator asks the stored supplier, so every call builds a new comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.norm.Norm;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ENormOrderBy implements IEOrderBy<Norm> {

    NAME_ASC(() -> Comparator.comparing(Norm::name, String.CASE_INSENSITIVE_ORDER)),
    /**
     * reversed() flips the whole case-insensitive order, so "b" sorts before "A" here, while
     * NAME_ASC puts "A" first.
     */
    NAME_DESC(() -> Comparator.comparing(Norm::name, String.CASE_INSENSITIVE_ORDER).reversed()),
    CLASSIFICATION_ASC(() -> Comparator.comparing(Norm::classification, String.CASE_INSENSITIVE_ORDER)),
    CLASSIFICATION_DESC(() -> Comparator.comparing(Norm::classification, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<Norm>> m_comparatorSupplier;

    ENormOrderBy(final Supplier<Comparator<Norm>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<Norm> getComparator() {
        return m_comparatorSupplier.get();
    }
}
