/*
 * Supplies the comparators used to sort KeyPerformanceIndicator lists by id, name or color,
 * ascending or descending, with every key compared ignoring case. Each constant stores a supplier
 * that builds its comparator, and getComparator calls it, so each call returns a newly built
 * comparator instead of a shared instance.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.KeyPerformanceIndicator;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Enum for performing ordering of keyPerformanceIndicators.
 */
public enum EKeyPerformanceIndicatorOrderBy implements IEOrderBy<KeyPerformanceIndicator> {

    /**
     * String.CASE_INSENSITIVE_ORDER makes "abc" and "ABC" compare equal, so their relative order
     * is left to the sort; a null id throws NullPointerException when compared.
     */
    ID_ASC(() -> Comparator.comparing(
        KeyPerformanceIndicator::id, String.CASE_INSENSITIVE_ORDER)),

    /**
     * reversed() flips the whole case-insensitive order, so keys that differ only in case still
     * compare equal.
     */
    ID_DESC(() -> Comparator.comparing(
        KeyPerformanceIndicator::id, String.CASE_INSENSITIVE_ORDER).reversed()),

    NAME_ASC(() -> Comparator.comparing(KeyPerformanceIndicator::name,
        String.CASE_INSENSITIVE_ORDER)),

    NAME_DESC(() -> Comparator.comparing(KeyPerformanceIndicator::name,
        String.CASE_INSENSITIVE_ORDER).reversed()),

    COLOR_ASC(() -> Comparator.comparing(KeyPerformanceIndicator::color,
        String.CASE_INSENSITIVE_ORDER)),

    COLOR_DESC(() -> Comparator.comparing(KeyPerformanceIndicator::color,
        String.CASE_INSENSITIVE_ORDER).reversed());

    /**
     * Factory for this constant's comparator, set once in the constructor.
     */
    private final Supplier<Comparator<KeyPerformanceIndicator>> m_comparatorSupplier;

    EKeyPerformanceIndicatorOrderBy(final Supplier<Comparator<KeyPerformanceIndicator>> comparatorSupplier) {
        this.m_comparatorSupplier = comparatorSupplier;
    }

    /**
     * Method for retrieving a comparator depending on the given enum.
     *
     * @return the comparator for the chosen enum.
     */
    @Override
    public Comparator<KeyPerformanceIndicator> getComparator() {
        // Builds a new comparator on every call.
        return this.m_comparatorSupplier.get();
    }

}
