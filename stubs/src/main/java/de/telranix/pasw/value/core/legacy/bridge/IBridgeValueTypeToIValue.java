// Stand-in for the GridVis platform: converts legacy value types into measurement values.
package de.telranix.pasw.value.core.legacy.bridge;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.ValueType;

public interface IBridgeValueTypeToIValue {

    IValue importByValueType(ValueType valueType);
}
