// Stand-in for the GridVis platform: hands out builders that make a measurement value from another.
package de.telranix.pasw.value.core.api.builder;

import de.telranix.pasw.value.core.api.IValue;

public interface IValueBuilderFactory {

    IValueBuilder of(IValue value);
}
