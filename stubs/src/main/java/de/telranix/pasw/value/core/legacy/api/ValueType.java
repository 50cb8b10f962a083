// Stand-in for the GridVis platform: a legacy value with its type, optionally bound to content such as a device.
package de.telranix.pasw.value.core.legacy.api;

import java.util.Objects;
import java.util.Optional;

public final class ValueType {

    private final Values value;
    private final Types type;
    private final Optional<?> content;

    private ValueType(final Values value, final Types type, final Optional<?> content) {
        this.value = value;
        this.type = type;
        this.content = content;
    }

    public static ValueType valueOf(final Values value, final Types type) {
        return new ValueType(value, type, Optional.empty());
    }

    public static ValueType valueOfWithContentReplace(final ValueType valueType, final Class<?> contentType, final Optional<?> content) {
        return new ValueType(valueType.value, valueType.type, content.filter(contentType::isInstance));
    }

    public Values getValue() {
        return value;
    }

    public Types getType() {
        return type;
    }

    public Optional<?> getContent() {
        return content;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ValueType other && value == other.value && type == other.type && content.equals(other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type, content);
    }
}
