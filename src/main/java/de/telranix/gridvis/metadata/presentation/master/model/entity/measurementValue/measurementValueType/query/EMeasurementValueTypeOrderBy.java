/*
 * Defines the sort orders offered for MeasurementValueType lists. Each constant pairs one string
 * property (id, valueId or typeId) with a direction. getComparator hands out the matching
 * comparator, which compares case-insensitively, and the descending constants reverse the
 * ascending one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.MeasurementValueType;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EMeasurementValueTypeOrderBy implements IEOrderBy<MeasurementValueType> {
    ID_ASC(() -> Comparator.comparing(MeasurementValueType::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(MeasurementValueType::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    VALUE_ID_ASC(() -> Comparator.comparing(MeasurementValueType::valueId, String.CASE_INSENSITIVE_ORDER)),
    VALUE_ID_DESC(() -> Comparator.comparing(MeasurementValueType::valueId, String.CASE_INSENSITIVE_ORDER).reversed()),
    TYPE_ID_ASC(() -> Comparator.comparing(MeasurementValueType::typeId, String.CASE_INSENSITIVE_ORDER)),
    TYPE_ID_DESC(
            () -> Comparator.comparing(MeasurementValueType::typeId, String.CASE_INSENSITIVE_ORDER).reversed());

    /**
     * Called on every getComparator call, so each call builds a new comparator. Keys compare
     * case-insensitively: "ABC" and "abc" count as equal, and "a" sorts before "B".
     */
    private final Supplier<Comparator<MeasurementValueType>> m_comparatorSupplier;

    EMeasurementValueTypeOrderBy(
            final Supplier<Comparator<MeasurementValueType>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<MeasurementValueType> getComparator() {
        // Callers can chain thenComparing onto the result without affecting other callers, because
        // each call returns its own instance.
        return m_comparatorSupplier.get();
    }
}
