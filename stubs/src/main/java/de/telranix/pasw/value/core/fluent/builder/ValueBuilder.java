// Stand-in for the GridVis platform: builds measurement values from values or value tokens by adding and removing tags.
package de.telranix.pasw.value.core.fluent.builder;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.builder.IValueBuilder;
import de.telranix.pasw.value.core.api.lightweight.IValueToken;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.api.tag.IType;
import de.telranix.pasw.value.core.common.values.Type;
import de.telranix.pasw.value.core.impl.StandInValue;
import de.telranix.pasw.value.core.impl.Tags;
import de.telranix.pasw.value.core.impl.ValueServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class ValueBuilder implements IValueBuilder {

    private final String name;
    private final Optional<String> symbol;
    private final List<ITag> tags;

    private ValueBuilder(final IValue value) {
        name = value.getName();
        symbol = value.getSymbol();
        tags = new ArrayList<>(value.getTags());
    }

    public static IValueBuilder of(final IValue value) {
        return new ValueBuilder(value);
    }

    public static IValueBuilder of(final IValueToken token) {
        return new ValueBuilder(ValueServices.INSTANCE.importByName(token.getName()));
    }

    @Override
    public IValueBuilder tagged(final ITag tag) {
        // a value holds one tag of each kind
        tags.removeIf(it -> it.getClass() == tag.getClass());
        tags.add(tag);
        return this;
    }

    @Override
    public IValueBuilder remove(final Class<? extends ITag> tagType) {
        tags.removeIf(tagType::isInstance);
        return this;
    }

    @Override
    public IValueBuilder type(final Type type) {
        remove(IType.class);
        return tagged(new Tags.Type(type.name()));
    }

    @Override
    public IValue build() {
        return new StandInValue(name, symbol, List.copyOf(tags));
    }
}
