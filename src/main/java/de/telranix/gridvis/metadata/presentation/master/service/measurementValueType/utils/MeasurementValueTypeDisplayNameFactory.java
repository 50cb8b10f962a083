package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITariff;
import de.telranix.pasw.value.core.api.tag.factory.ITariffFactory;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.importer.IImportTypesToIType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

/**
 * Utility class that provides labels for measurements (Value Types). The MeasurementValueTypeDisplayNameFactory class
 * provides methods to retrieve the abbreviation, the short name and the long name of a measurement, formatted either
 * for its type or for its value.
 * <p>
 * A tariff tag with index 0 is removed from the IValue before formatting.
 */
public class MeasurementValueTypeDisplayNameFactory {

    private final IValue m_iVal;

    /**
     * True if the underlying IValue has the "devicedefined" category
     */
    private final boolean m_isUserDefined;

    /**
     * The six formatters are created once per class load and shared by all instances. Type and
     * value formatters each come in the Long, Short and Abbreviation styles.
     */
    private static final IValueNameFormatterFactory factory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);
    private static final IValueNameFormatter forTypeLong = factory.forType(Style.Long);
    private static final IValueNameFormatter forTypeShort = factory.forType(Style.Short);
    private static final IValueNameFormatter forTypeAbbr = factory.forType(Style.Abbreviation);

    private static final IValueNameFormatter forValueLong = factory.forValue(Style.Long);
    private static final IValueNameFormatter forValueShort = factory.forValue(Style.Short);
    private static final IValueNameFormatter forValueAbbr = factory.forValue(Style.Abbreviation);

    /**
     * Only the tariff tag with index 0 is removed, so other tariff indexes still show in the name.
     * The ITariffFactory is looked up again on every call.
     */
    private static IValue getIValueForDisplayName(final IValue iValue) {
        final ITariffFactory tariffFactory = Lookup.getDefault().lookup(ITariffFactory.class);
        final boolean isTariffTagTotal = iValue.getTags().contains(tariffFactory.byIndex(0));
        return isTariffTagTotal ? ValueBuilder.of(iValue).remove(ITariff.class).build() : iValue;
    }

    /** Converts the provided types accepted for the value to a sorted string representation with " / " as delimiter */
    public static String formatTypesInOneLine(final IValue value, final Set<Types> types, final IValueNameFormatter formatter) {

        // Only types accepted for this value's legacy ValueType survive the filter. If three types
        // are passed and two are accepted, the result is the two formatted names in natural string
        // order, e.g. "X / Y".
        final IImportTypesToIType iImportTypesToIType = Lookup.getDefault().lookup(IImportTypesToIType.class);
        final Optional<ValueType> valueType = MeasurementValueTypeBridge.BRIDGE_IVALUE_TO_VTYPE.getValueType(value);
        // A value with no legacy ValueType accepts no types, so the result is an empty string.
        final List<ValueType> acceptedValueTypes = valueType.map(ITypeMappingService::mapToAcceptedTypes).orElse(Collections.emptyList());
        final Set<Types> acceptedTypes = acceptedValueTypes.stream().map(ValueType::getType).collect(Collectors.toSet());

        // Each enum name is re-imported as an IType before formatting. Sorting uses the formatted
        // text, not the enum order.
        return types.stream().filter(acceptedTypes::contains).map(Enum::name).map(iImportTypesToIType::importByName).map(formatter::format)
                .sorted(Comparator.naturalOrder()).collect(Collectors.joining(" / "));
    }

    public MeasurementValueTypeDisplayNameFactory(final IValue iValue) {
        m_iVal = getIValueForDisplayName(iValue);
        // The device-defined check runs on the IValue as passed, not on the tariff-stripped copy.
        m_isUserDefined = MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValue);
    }

    /**
     * Returns the abbreviation of the measurement value object
     */
    public String getTypeAbbr() {
        // For device-defined values even the type-style getters use the value formatters.
        return m_isUserDefined ? forValueAbbr.format(m_iVal) : forTypeAbbr.format(m_iVal);
    }

    /**
     * Returns the long name of the measurement value object
     */
    public String getTypeLong() {
        return m_isUserDefined ? forValueLong.format(m_iVal) : forTypeLong.format(m_iVal);
    }

    /**
     * Returns the short name of the measurement value object
     */
    public String getTypeShort(final Set<Types> typesForDisplayString) {
        // Device-defined values ignore typesForDisplayString. An empty set gives the plain short
        // type name. A non-empty set with no accepted type gives an empty string.
        return m_isUserDefined ? forValueShort.format(m_iVal)
                : ((!typesForDisplayString.isEmpty()) ? formatTypesInOneLine(m_iVal, typesForDisplayString, forTypeShort) : forTypeShort.format(m_iVal));
    }

    public String getTypeShort() {
        return getTypeShort(Collections.emptySet());
    }

    public String getValueAbbr() {
        return forValueAbbr.format(m_iVal);
    }

    public String getValueLong() {
        return forValueLong.format(m_iVal);
    }

    public String getValueShort() {
        return forValueShort.format(m_iVal);
    }
}
