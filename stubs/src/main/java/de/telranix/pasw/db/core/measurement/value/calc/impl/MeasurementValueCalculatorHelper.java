// Stand-in for the GridVis platform: helpers of the measurement value calculator.
package de.telranix.pasw.db.core.measurement.value.calc.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

public final class MeasurementValueCalculatorHelper {

    private MeasurementValueCalculatorHelper() {
    }

    /** The value type of a value and type id on a device; type ids not starting upper-case name a global value. */
    public static ValueType getValueType(final String valueId, final String typeId, final DeviceInformation di) {
        return Character.isUpperCase(typeId.charAt(0)) ? ValueType.valueOf(Values.valueOf(valueId), Types.valueOfFixed(typeId))
                : ValueType.valueOf(Values.GlobalValue, null);
    }
}
