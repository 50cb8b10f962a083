package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.IEnergyCalcMode;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * Helper class to simplify working with {@link IValue}'s . This utility class provides commonly used predicates for
 * filtering {@link IValue}'s using {@link IEnergyCalcMode} or {@link ICategory}.
 */
public class MeasurementValueTypePredicate {

    /**
     * Static fields initialize in textual order. IS_MEDIUM and IS_ASSIGNABLE_TO_ENERGY_CONTRACT
     * call or() on fields declared above them, so they must stay below those fields or class
     * initialization fails with a NullPointerException. Name checks compare IValue names exactly.
     * IS_TYPE_ID_EQUAL_TO throws for values without a legacy ValueType.
     */
    private MeasurementValueTypePredicate() {}

    /**
     * Checks the {@link IValue} has a given energy calculation mode.
     *
     * @param ival iValue
     * @param mode IEnergyCalcMode.Mode (e.g. Interval, Avg)
     * @return true if IValue has the energy calculation mode, false if not. (false if iValue has
     *         no iEnergyCalcMode)
     */
    private static boolean hasEnergyCalcMode(final IValue ival, final IEnergyCalcMode.Mode mode) {
        // One matching IEnergyCalcMode tag is enough, and no tag means false. As a result
        // IS_CONSUMPTION is true for any value without an Avg mode, including values with no mode
        // tag at all, whatever their category.
        return ival.lookupAll(IEnergyCalcMode.class).stream().anyMatch(c -> c.getMode().equals(mode));

    }

    /** true if the iValue has a "power" category */
    public static Predicate<IValue> IS_POWER = ival -> MeasurementValueTypeCategoryTagHelper.hasCategory(ival, "power");

    /** true if the iValue does *not* have a "waveform" category */
    public static Predicate<IValue> HAS_NO_WAVEFORM = ival -> MeasurementValueTypeCategoryTagHelper.hasNotCategory(ival, "waveform");

    /** true if the iValue has a "devicedefined" category */
    public static Predicate<IValue> IS_USER_DEFINED = iVal -> MeasurementValueTypeCategoryTagHelper.hasCategory(iVal, "devicedefined");

    /** true if the iValue has a "energysources" category */
    public static Predicate<IValue> IS_ENERGY_SOURCE = ival -> MeasurementValueTypeCategoryTagHelper.hasCategory(ival, "energysources");

    /** true if the iValue has a "auxiliarymaterials" category */
    public static Predicate<IValue> IS_AUXILIARY_MATERIAL = ival -> MeasurementValueTypeCategoryTagHelper.hasCategory(ival, "auxiliarymaterials");

    /** true if the iValue does *not* have a "nondeducibleunit" category */
    public static Predicate<IValue> IS_SCALEABLE = ival -> !MeasurementValueTypeCategoryTagHelper.hasCategory(ival, "nondeducibleunit");
    /**
     * true if the iValue has a "consumption" category OR has no energy calculation mode avg.
     */
    public static Predicate<IValue> IS_CONSUMPTION = ival -> MeasurementValueTypeCategoryTagHelper.hasCategory(ival, "consumption")
            || !hasEnergyCalcMode(ival, IEnergyCalcMode.Mode.Avg);

    /** true if the iValue has a IEnergyCalcMode::mode = interval */
    public static Predicate<IValue> IS_INTERVAL_VALUE = ival -> hasEnergyCalcMode(ival, IEnergyCalcMode.Mode.Interval);
    /**
     * true if the iValue has a "auxiliarymaterials" category AND does not represent a IntervalValue
     * (IEnergyCalcMode::mode = interval)
     */
    public static Predicate<IValue> IS_AUXILIARY_MATERIAL_AND_NOT_INTERVAL_VALUE = ival -> IS_AUXILIARY_MATERIAL.test(ival) && !IS_INTERVAL_VALUE.test(ival);
    /**
     * true if the iValue has a "energysources" category OR (has a "auxiliarymaterials" category AND does not represent a
     * IntervalValue (IEnergyCalcMode::mode = Interval))
     */
    public static Predicate<IValue> IS_MEDIUM = IS_ENERGY_SOURCE.or(IS_AUXILIARY_MATERIAL_AND_NOT_INTERVAL_VALUE);

    /**
     * true if the iValue is the active energy consumed values or active energy supplied values
     */
    public static Predicate<IValue> IS_CONSUMED_OR_SUPPLIED_ACTIVE_ENERGY_VALUE = ival -> ival.getName().equals("ActiveEnergyConsumed")
            || ival.getName().equals("ActiveEnergySupplied");

    /**
     * Checks if the iValue is assignable to EnergyContract:
     * true if the iValue is {@link #IS_MEDIUM} or {@link #IS_CONSUMED_OR_SUPPLIED_ACTIVE_ENERGY_VALUE}
     */
    public static Predicate<IValue> IS_ASSIGNABLE_TO_ENERGY_CONTRACT = IS_MEDIUM.or(IS_CONSUMED_OR_SUPPLIED_ACTIVE_ENERGY_VALUE);

    /**
     * true if the name of the iValue equals the given value id
     */
    public static BiPredicate<IValue, String> IS_VALUE_ID_EQUAL_TO = (iVal, valueId) -> iVal.getName().equals(valueId);

    /**
     * true if the value type compatible type id of the iValue equals the given type id
     */
    public static BiPredicate<IValue, String> IS_TYPE_ID_EQUAL_TO = (iVal, typeId) -> MeasurementValueTypeIdHelper.getValueTypeCompatibleTypeIdFromIValue(iVal)
            .equals(typeId);

}
