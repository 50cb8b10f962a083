// Stand-in for the GridVis platform: the registered value builder factory, a ValueBuilder a value.
package de.telranix.pasw.value.core.fluent.builder;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.api.builder.IValueBuilderFactory;

import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = IValueBuilderFactory.class)
public class ValueBuilderFactory implements IValueBuilderFactory {

    @Override
    public IValueBuilder of(final IValue value) {
        return ValueBuilder.of(value);
    }
}
