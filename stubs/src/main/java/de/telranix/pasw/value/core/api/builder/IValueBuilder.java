// Stand-in for the GridVis platform: builds a measurement value from another by adding or removing tags.
package de.telranix.pasw.value.core.api.builder;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITag;
import de.telranix.pasw.value.core.common.values.Type;

public interface IValueBuilder {

    IValueBuilder tagged(ITag tag);

    IValueBuilder remove(Class<? extends ITag> tagType);

    IValueBuilder type(Type type);

    IValue build();
}
