package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**** GENERATED START ****/

/**
 * A value object representing FilterValueForConnectionType
 */
@ParametersAreNonnullByDefault
@Generated(from = "IFilter.IFilterValueForConnectionType", generator = "Immutables")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"all"})
public final class FilterValueForConnectionType implements IFilter.IFilterValueForConnectionType {
    private final Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value;
    
    private FilterValueForConnectionType(Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value) {
        this.value = value;
    }
    
    /**
     * @return The value of the {@code value} attribute
     */
    @JsonProperty("value")
    @Override
    public Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value() {
        return value;
    }
    
    /**
     * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForConnectionType#value() value} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for value
     * @return A modified copy of the {@code this} object
     */
    public final FilterValueForConnectionType withValue(Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value) {
        if (this.value == value) return this;
        Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> newValue = Objects.requireNonNull(value, "value");
        return new FilterValueForConnectionType(newValue);
    }
    
    /**
     * This instance is equal to all instances of {@code FilterValueForConnectionType} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof FilterValueForConnectionType
            && equalTo(0, (FilterValueForConnectionType) another);
    }
    
    private boolean equalTo(int synthetic, FilterValueForConnectionType another) {
        return value.equals(another.value);
    }
    
    /**
     * Computes a hash code from attributes: {@code value}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + value.hashCode();
        return h;
    }
    
    /**
     * Prints the immutable value {@code FilterValueForConnectionType} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FilterValueForConnectionType{"
            + "value=" + value
            + "}";
    }
    
    /**
     * Builds instances of type {@link FilterValueForConnectionType FilterValueForConnectionType}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IFilter.IFilterValueForConnectionType", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_VALUE = 0x1L;
        private long initBits = 0x1L;
        
        private @Nullable Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value;
        
        private Builder() {
        }
        
        /**
         * Fill a builder with attribute values from the provided {@code IFilterValueForConnectionType} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(IFilter.IFilterValueForConnectionType instance) {
            Objects.requireNonNull(instance, "instance");
            value(instance.value());
            return this;
        }
        
        /**
         * Initializes the value for the {@link IFilter.IFilterValueForConnectionType#value() value} attribute.
         * @param value The value for value 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        @JsonProperty("value")
        public final Builder value(Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value) {
            this.value = Objects.requireNonNull(value, "value");
            initBits &= ~INIT_BIT_VALUE;
            return this;
        }
        
        /**
         * Builds a new {@link FilterValueForConnectionType FilterValueForConnectionType}.
         * @return An immutable instance of IFilterValueForConnectionType
         * @throws IllegalStateException if any required attributes are missing
         */
        public FilterValueForConnectionType build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new FilterValueForConnectionType(value);
        }
        
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
            return "Cannot build FilterValueForConnectionType, some of required attributes are not set " + attributes;
        }
    }
    
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IFilter.IFilterValueForConnectionType", generator = "Immutables")
    static final class Json implements IFilter.IFilterValueForConnectionType {
        @Nullable Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value;
        @JsonProperty("value")
        public void setValue(Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value) {
            this.value = value;
        }
        @Override
        public Collection<IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue> value() { throw new UnsupportedOperationException(); }
    }
    
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static FilterValueForConnectionType fromJson(Json json) {
        Builder builder = FilterValueForConnectionType.builder();
        if (json.value != null) {
            builder.value(json.value);
        }
        return builder.build();
    }
    
    /**
     * Creates an immutable copy of a {@link IFilter.IFilterValueForConnectionType} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable IFilterValueForConnectionType instance
     */
    public static FilterValueForConnectionType copyOf(IFilter.IFilterValueForConnectionType instance) {
        if (instance instanceof FilterValueForConnectionType) {
            return (FilterValueForConnectionType) instance;
        }
        return FilterValueForConnectionType.builder()
            .from(instance)
            .build();
    }
    
    /**
     * Creates a builder for {@link FilterValueForConnectionType FilterValueForConnectionType}.
     * <pre>
     * FilterValueForConnectionType.builder()
     *    .value(java.util.Collection&amp;lt;de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForConnectionType.IFilterValueForConnectionTypeValue&amp;gt;) // required value
     *    .build();
     * </pre>
     * @return A new FilterValueForConnectionType builder
     */
    public static Builder builder() {
        return new Builder();
    }
}
/**** GENERATED END ****/ // immutables-processor
