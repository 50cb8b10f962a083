// Stand-in for the GridVis platform: helpers of the measurement value calculator.
package de.telranix.pasw.db.core.measurement.value.calc.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.impl.ValueServices;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Optional;

public final class MeasurementValueCalculatorHelper {

    private MeasurementValueCalculatorHelper() {
    }

    /** The value type of a value and type id on a device; type ids not starting upper-case name a global value. */
    public static ValueType getValueType(final String valueId, final String typeId, final DeviceInformation di) {
        return Character.isUpperCase(typeId.charAt(0)) ? ValueType.valueOf(Values.valueOf(valueId), Types.valueOfFixed(typeId))
                : ValueType.valueOf(Values.GlobalValue, null);
    }

    /** The value of a value and type id on a device, tagged with the time period (tariff) where one is given. */
    public static IValue computeIValue(final DeviceInformation di, final String valueId, final String typeId, final Optional<String> timePeriodId) {
        final ValueType vt = ValueType.valueOfWithContentReplace(getValueType(valueId, typeId, di), IDevice.class, Optional.ofNullable(di.getDevice()));
        final IValue value = ValueServices.INSTANCE.importByValueType(vt);
        return timePeriodId.map(id -> ValueBuilder.of(value).tagged(ValueServices.INSTANCE.of(id)).build()).orElse(value);
    }
}
