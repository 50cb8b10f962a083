// Stand-in for the GridVis platform: orders measurement values.
package de.telranix.pasw.value.core.relation;

import de.telranix.pasw.value.core.api.IValue;

import java.util.Comparator;

public interface IValueComparatorFactory {

    Comparator<IValue> getDefault();
}
