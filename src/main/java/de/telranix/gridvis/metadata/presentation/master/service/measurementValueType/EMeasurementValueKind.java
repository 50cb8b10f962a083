package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.pasw.value.core.api.IValue;

import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Kinds of Values. Encapsulates the displaying name and the filter.
 */
public enum EMeasurementValueKind {
    /**
     * All iValues - No filtering needed
     */
    All(Bundle::EValueKind_All, ival -> true),
    /**
     * Generally all Energy Values.
     */
    EnergyValues(Bundle::EValueKind_EnergySources, MeasurementValueTypePredicate.IS_CONSUMPTION);

    /**
     * A supplier is kept so the display text is resolved on every call, not once when the enum is
     * initialised.
     */
    private final Supplier<String> m_Translation;
    private final Predicate<IValue> m_Filter;

    EMeasurementValueKind(final Supplier<String> translation, final Predicate<IValue> filter) {
        m_Translation = translation;
        m_Filter = filter;
    }

    public String getDisplayName() {
        return m_Translation.get();
    }

    /**
     * Returns the translated text, not the constant name, so anything that renders the constant
     * through toString shows it. Use name() to get the identifier.
     */
    @Override
    public String toString() {
        return m_Translation.get();
    }
    
    /**
     * Encapsulates a filtering predicate.
     * 
     * @return Filter. Returns true for any iValue that matches the requested predicates and otherwise false.
     */
    public Predicate<IValue> filter() {
        return m_Filter;
    }
}
