// Stand-in for the GridVis platform: formats the name of a measurement value or of its type.
package de.telranix.pasw.value.core.format.valuename;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.IType;

public interface IValueNameFormatter {

    String format(IValue value);

    String format(IType type);
}
