package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.database.core.value.api.bridge.IBridgeValueDescriptionToIValue;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeIValueToLegacyValues;
import de.telranix.pasw.value.core.legacy.bridge.IBridgeValueTypeToIValue;

import java.util.Optional;

import org.openide.util.Lookup;

/**
 * Utility class for {@link IBridgeValueTypeToIValue}, {@link IBridgeValueDescriptionToIValue} and {@link IBridgeIValueToLegacyValues}.
 */
public abstract class MeasurementValueTypeBridge {

    private MeasurementValueTypeBridge() {}

    /**
     * Each bridge is looked up once, when the class loads, from the default Lookup, and is then
     * shared by every caller.
     */
    public static final IBridgeValueTypeToIValue BRIDGE_VT_IVAL = Lookup.getDefault().lookup(IBridgeValueTypeToIValue.class);
    public static final IBridgeValueDescriptionToIValue BRIDGE_VD_IVAL = Lookup.getDefault().lookup(IBridgeValueDescriptionToIValue.class);
    public static final IBridgeIValueToLegacyValues BRIDGE_IVALUE_TO_VTYPE = Lookup.getDefault().lookup(IBridgeIValueToLegacyValues.class);

    /**
     * Converts IValue into a {@link ValueType} even if this value is not compatible with the (legacy) types
     *
     * @param ival iValue
     * @return ValueType
     */
    public static Optional<ValueType> toValueType(final IValue ival) {
        // allowValueTypeIncompatibility lets values that fall outside the legacy types still
        // produce a ValueType instead of failing.
        return BRIDGE_IVALUE_TO_VTYPE.allowValueTypeIncompatibility(() -> BRIDGE_IVALUE_TO_VTYPE.getValueType(ival));
    }

    /**
     * Converts IValue into {@link Values} even if this value is not compatible with the (legacy) types
     *
     * @param ival iValue
     * @return Values
     */
    public static Optional<Values> toValues(final IValue ival) {
        return BRIDGE_IVALUE_TO_VTYPE.allowValueTypeIncompatibility(() -> BRIDGE_IVALUE_TO_VTYPE.getValues(ival));
    }

    /**
     * This calls getValueType directly, without allowValueTypeIncompatibility, and keeps only the
     * type part of the resulting ValueType.
     */
    public static Optional<Types> getTypesFromIValue(final IValue ival) {
        return BRIDGE_IVALUE_TO_VTYPE.getValueType(ival).map(ValueType::getType);
    }

    /**
     * Same path as getTypesFromIValue, but keeps only the value part of the ValueType.
     */
    public static Optional<Values> getValuesFromIValue(final IValue ival) {
        return BRIDGE_IVALUE_TO_VTYPE.getValueType(ival).map(ValueType::getValue);
    }
}
