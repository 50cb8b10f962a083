package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ScientificUnitSymbol;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.EnumSet;

/**
 * This class contains static helper methods to deduce the {@link EScalingFactor}s for an
 * {@link IValue} instance.
 *
 */
public class MeasurementValueTypeScaling {

    /**
     * Only static helpers, so instances are never created.
     */
    private MeasurementValueTypeScaling() {
    }

    /**
     * NONE is always in the result, so callers never get an empty set.
     */
    private static EnumSet<EScalingFactor> getAllOrNoneScalingsBasedOnCategory(final IValue iValue) {
        return MeasurementValueTypePredicate.IS_SCALEABLE.test(iValue)
                ? EnumSet.allOf(EScalingFactor.class)
                : EnumSet.of(EScalingFactor.NONE);
    }

    /**
     * Tries to deduce possible scaling factors for the type of the given {@link IValue}.
     *
     * @param iValue
     *            a not {@code null} {@link IValue} instance
     *
     * @return an matching {@link EnumSet} of {@link EScalingFactor} values, never {@code null}, never
     *         empty
     */
    public static EnumSet<EScalingFactor> getPossibleScalings(final IValue iValue) {
        // A value that yields no unit falls back to the category rule, the same as an unknown
        // unit.
        return MeasurementValueTypeBridge.toValues(iValue)
                .map(ScientificUnitSymbol::deduceUnit)
                .map(unit -> switch (unit) {
                    // Seconds only allow milli or no scaling, whatever the category.
                    case SECONDS -> EnumSet.of(EScalingFactor.MILLI, EScalingFactor.NONE);
                    // Units without a physical dimension still get every factor if the category is
                    // scaleable.
                    case UNKNOWN, NO_UNIT, PERCENT, PARTS_PER_MILLION -> getAllOrNoneScalingsBasedOnCategory(iValue);
                    // already scaled units
                    case KILO_WATT, KILO_WATT_HOUR, KILO_GRAMS -> EnumSet.of(EScalingFactor.NONE);
                    // Milli units are not restricted like the kilo units above; only the category
                    // decides.
                    case MILLI_SECONDS, MILLI_AMPERE, MILLI_BAR -> getAllOrNoneScalingsBasedOnCategory(iValue);
                    // The switch expression has no default, so every unit constant must be listed
                    // here, or this stops compiling.
                    case AMPERE, HERTZ, OHM, VOLT, WATT, WATT_HOUR, BAR, VOLT_AMPERE, VOLT_AMPERE_HOUR,
                            VOLT_AMPERE_REACTIVE, VOLT_AMPERE_REACTIVE_HOUR, KELVIN, DEGREE_PHASE_SHIFT,
                            DEGREE_TEMPERATURE_CELSIUS, DEGREE_TEMPERATURE_FAHRENHEIT, METER, SQUARE_METER,
                            CUBIC_METER, CUBIC_METER_PER_HOUR, NEWTON_TIMES_CUBIC_METRES,
                            NEWTON_TIMES_CUBIC_METRES_PER_HOUR, LITRE, LITRE_PER_HOUR, GRAMS, GRAMS_PER_HOUR, TONS,
                            TONS_PER_HOUR, IMPERIAL_GALLON, US_LIQUID_GALLON -> getAllOrNoneScalingsBasedOnCategory(iValue);
                })
                .orElse(getAllOrNoneScalingsBasedOnCategory(iValue));
    }

    /**
     * @param ival
     *            a not {@code null} {@link IValue} instance
     *
     * @return an matching {@link EnumSet} of {@link EScalingFactor} values, never {@code null}, never
     *         empty
     */
    public static EnumSet<EScalingFactor> getDefaultScalings(final IValue ival) {
        // For a scaleable watt value, the possible set holds every factor, and a power value then
        // defaults to {KILO} alone.
        final EnumSet<EScalingFactor> possibleScalings = getPossibleScalings(ival);
        final boolean shouldUseKiloScaling = MeasurementValueTypePredicate.IS_POWER.test(ival)
                || MeasurementValueTypePredicate.IS_CONSUMPTION.test(ival);
        // User-defined values are checked first, so they default to NONE even if they are power or
        // consumption values.
        if (MeasurementValueTypePredicate.IS_USER_DEFINED.test(ival)) {
            return EnumSet.of(EScalingFactor.NONE);
        } else if ((possibleScalings.contains(EScalingFactor.KILO) && shouldUseKiloScaling)) {
            // Kilo units such as KILO_WATT only allow NONE, so they never get KILO here.
            return EnumSet.of(EScalingFactor.KILO);
        } else {
            return possibleScalings;
        }
    }
}
