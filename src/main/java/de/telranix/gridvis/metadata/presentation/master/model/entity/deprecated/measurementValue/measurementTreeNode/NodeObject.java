package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(
        from = "INodeObject",
        generator = "Immutables"
)
@Immutable
@SuppressWarnings({"all"})
public final class NodeObject implements INodeObject {
    private final String id;
    private final String displayName;

    private NodeObject(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String id() {
        return this.id;
    }

    /**
     * @return The value of the {@code displayName} attribute
     */
    @Override
    public String displayName() {
        return this.displayName;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link INodeObject#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final NodeObject withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) return this;
        return new NodeObject(newValue, this.displayName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link INodeObject#displayName() displayName} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for displayName
     * @return A modified copy of the {@code this} object
     */
    public final NodeObject withDisplayName(String value) {
        String newValue = Objects.requireNonNull(value, "displayName");
        if (this.displayName.equals(newValue)) return this;
        return new NodeObject(this.id, newValue);
    }

    /**
     * This instance is equal to all instances of {@code NodeObject} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof NodeObject
                && equalTo(0, (NodeObject) another);
    }

    private boolean equalTo(int synthetic, NodeObject another) {
        return id.equals(another.id)
                && displayName.equals(another.displayName);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code displayName}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + displayName.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code NodeObject} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "NodeObject{"
                + "id=" + id
                + ", displayName=" + displayName
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link INodeObject} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable NodeObject instance
     */
    public static NodeObject copyOf(INodeObject instance) {
        if (instance instanceof NodeObject) {
            return (NodeObject) instance;
        }
        return NodeObject.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link NodeObject NodeObject}.
     * <pre>
     * NodeObject.builder()
     *    .id(String) // required {@link INodeObject#id() id}
     *    .displayName(String) // required {@link INodeObject#displayName() displayName}
     *    .build();
     * </pre>
     *
     * @return A new NodeObject builder
     */
    public static NodeObject.Builder builder() {
        return new NodeObject.Builder();
    }

    /**
     * Builds instances of type {@link NodeObject NodeObject}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "INodeObject",
            generator = "Immutables"
    )
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_DISPLAY_NAME = 0x2L;
        private long initBits = 0x3L;

        private @Nullable String id;
        private @Nullable String displayName;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code INodeObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final NodeObject.Builder from(INodeObject instance) {
            Objects.requireNonNull(instance, "instance");
            id(instance.id());
            displayName(instance.displayName());
            return this;
        }

        /**
         * Initializes the value for the {@link INodeObject#id() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final NodeObject.Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link INodeObject#displayName() displayName} attribute.
         *
         * @param displayName The value for displayName
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final NodeObject.Builder displayName(String displayName) {
            this.displayName = Objects.requireNonNull(displayName, "displayName");
            initBits &= ~INIT_BIT_DISPLAY_NAME;
            return this;
        }

        /**
         * Builds a new {@link NodeObject NodeObject}.
         *
         * @return An immutable instance of NodeObject
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public NodeObject build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new NodeObject(id, displayName);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_DISPLAY_NAME) != 0) attributes.add("displayName");
            return "Cannot build NodeObject, some of required attributes are not set " + attributes;
        }
    }
}
