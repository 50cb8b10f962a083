package de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode;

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

@Generated(from = "TreeNodeOfIValues.IInternalTreeNode", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
final class InternalTreeNode implements TreeNodeOfIValues.IInternalTreeNode {
    private final String id;
    private final String displayName;

    private InternalTreeNode(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code displayName} attribute
     */
    @Override
    public String displayName() {
        return displayName;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TreeNodeOfIValues.IInternalTreeNode#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final InternalTreeNode withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) return this;
        return new InternalTreeNode(newValue, this.displayName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TreeNodeOfIValues.IInternalTreeNode#displayName() displayName} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for displayName
     * @return A modified copy of the {@code this} object
     */
    public final InternalTreeNode withDisplayName(String value) {
        String newValue = Objects.requireNonNull(value, "displayName");
        if (this.displayName.equals(newValue)) return this;
        return new InternalTreeNode(this.id, newValue);
    }

    /**
     * This instance is equal to all instances of {@code InternalTreeNode} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof InternalTreeNode
            && equalTo(0, (InternalTreeNode) another);
    }

    private boolean equalTo(int synthetic, InternalTreeNode another) {
        return id.equals(another.id)
            && displayName.equals(another.displayName);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code displayName}.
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
     * Prints the immutable value {@code InternalTreeNode} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InternalTreeNode{"
            + "id=" + id
            + ", displayName=" + displayName
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link TreeNodeOfIValues.IInternalTreeNode} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InternalTreeNode instance
     */
    public static InternalTreeNode copyOf(TreeNodeOfIValues.IInternalTreeNode instance) {
        if (instance instanceof InternalTreeNode) {
            return (InternalTreeNode) instance;
        }
        return InternalTreeNode.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link InternalTreeNode InternalTreeNode}.
     * <pre>
     * InternalTreeNode.builder()
     *    .id(String) // required {@link TreeNodeOfIValues.IInternalTreeNode#id() id}
     *    .displayName(String) // required {@link TreeNodeOfIValues.IInternalTreeNode#displayName() displayName}
     *    .build();
     * </pre>
     * @return A new InternalTreeNode builder
     */
    public static InternalTreeNode.Builder builder() {
        return new InternalTreeNode.Builder();
    }

    /**
     * Builds instances of type {@link InternalTreeNode InternalTreeNode}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "TreeNodeOfIValues.IInternalTreeNode", generator = "Immutables")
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
         * Fill a builder with attribute values from the provided {@code IInternalTreeNode} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(TreeNodeOfIValues.IInternalTreeNode instance) {
            Objects.requireNonNull(instance, "instance");
            id(instance.id());
            displayName(instance.displayName());
            return this;
        }

        /**
         * Initializes the value for the {@link TreeNodeOfIValues.IInternalTreeNode#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TreeNodeOfIValues.IInternalTreeNode#displayName() displayName} attribute.
         * @param displayName The value for displayName 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder displayName(String displayName) {
            this.displayName = Objects.requireNonNull(displayName, "displayName");
            initBits &= ~INIT_BIT_DISPLAY_NAME;
            return this;
        }

        /**
         * Builds a new {@link InternalTreeNode InternalTreeNode}.
         * @return An immutable instance of InternalTreeNode
         * @throws IllegalStateException if any required attributes are missing
         */
        public InternalTreeNode build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new InternalTreeNode(id, displayName);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_DISPLAY_NAME) != 0) attributes.add("displayName");
            return "Cannot build InternalTreeNode, some of required attributes are not set " + attributes;
        }
    }
}
