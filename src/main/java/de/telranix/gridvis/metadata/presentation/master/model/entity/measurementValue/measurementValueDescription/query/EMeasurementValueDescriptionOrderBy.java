/*
 * Provides the two orders for descriptions, by id ascending and by id descending. Ids are compared
 * ignoring case, so "a" sorts before "B" when ascending, and ids that differ only in case compare
 * as equal.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.MeasurementValueDescription;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * The enum that represents how a set of <code>MeasurementValueDescription</code> can be ordered
 */
public enum EMeasurementValueDescriptionOrderBy
                implements IEOrderBy<MeasurementValueDescription> {
    
    ID_ASC(() -> Comparator.comparing(MeasurementValueDescription::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(MeasurementValueDescription::id, String.CASE_INSENSITIVE_ORDER).reversed());
    
    private final Supplier<Comparator<MeasurementValueDescription>> m_comparatorSupplier;

    private EMeasurementValueDescriptionOrderBy(final Supplier<Comparator<MeasurementValueDescription>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }
    
    @Override
    public Comparator<MeasurementValueDescription> getComparator() {
        // Each call asks the supplier for a new comparator; the descending one is the ascending
        // comparator reversed.
        return m_comparatorSupplier.get();
    }
}
