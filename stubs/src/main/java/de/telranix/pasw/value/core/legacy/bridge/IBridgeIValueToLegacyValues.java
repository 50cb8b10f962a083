// Stand-in for the GridVis platform: converts measurement values into legacy values and value types.
package de.telranix.pasw.value.core.legacy.bridge;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.Optional;
import java.util.function.Supplier;

public interface IBridgeIValueToLegacyValues {

    Optional<ValueType> getValueType(IValue value);

    Optional<Values> getValues(IValue value);

    /** Runs the conversion, answering empty where the value does not fit the legacy types. */
    <T> Optional<T> allowValueTypeIncompatibility(Supplier<Optional<T>> conversion);
}
