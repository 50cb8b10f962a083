package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.relation.IValueComparatorFactory;

import java.util.Comparator;

import org.openide.util.Lookup;

/**
 * Comparator class for {@link IValue}s.
 */
public class MeasurementValueTypeComparator {

    /**
     * Holds only the shared comparator, which is fetched once from the default Lookup when the
     * class loads.
     */
    private MeasurementValueTypeComparator() {}

    /**
     * Default comparator provided by the {@link IValueComparatorFactory}
     */
    public static final Comparator<IValue> DEFAULT_COMPARATOR = Lookup.getDefault().lookup(IValueComparatorFactory.class).getDefault();
}
