package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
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

/**** GENERATED START ****/

/**
 * A value object representing FilterValueForDeviceTypeValue
 */
@ParametersAreNonnullByDefault
@Generated(from = "IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue", generator = "Immutables")
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"all"})
public final class FilterValueForDeviceTypeValue implements IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue {
    private final boolean isActive;
    private final String selectValue;
    
    private FilterValueForDeviceTypeValue(
        boolean isActive,
        String selectValue) {
        this.isActive = isActive;
        this.selectValue = selectValue;
    }
    
    /**
     * @return The value of the {@code isActive} attribute
     */
    @JsonProperty("isActive")
    @Override
    public boolean isActive() {
        return isActive;
    }
    
    /**
     * @return The value of the {@code selectValue} attribute
     */
    @JsonProperty("selectValue")
    @Override
    public String selectValue() {
        return selectValue;
    }
    
    /**
     * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue#isActive() isActive} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isActive
     * @return A modified copy of the {@code this} object
     */
    public final FilterValueForDeviceTypeValue withIsActive(boolean value) {
        if (this.isActive == value) return this;
        return new FilterValueForDeviceTypeValue(value, this.selectValue);
    }
    
    /**
     * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue#selectValue() selectValue} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for selectValue
     * @return A modified copy of the {@code this} object
     */
    public final FilterValueForDeviceTypeValue withSelectValue(String value) {
        String newValue = Objects.requireNonNull(value, "selectValue");
        if (this.selectValue.equals(newValue)) return this;
        return new FilterValueForDeviceTypeValue(this.isActive, newValue);
    }
    
    /**
     * This instance is equal to all instances of {@code FilterValueForDeviceTypeValue} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof FilterValueForDeviceTypeValue
            && equalTo(0, (FilterValueForDeviceTypeValue) another);
    }
    
    private boolean equalTo(int synthetic, FilterValueForDeviceTypeValue another) {
        return isActive == another.isActive
            && selectValue.equals(another.selectValue);
    }
    
    /**
     * Computes a hash code from attributes: {@code isActive}, {@code selectValue}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Boolean.hashCode(isActive);
        h += (h << 5) + selectValue.hashCode();
        return h;
    }
    
    /**
     * Prints the immutable value {@code FilterValueForDeviceTypeValue} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FilterValueForDeviceTypeValue{"
            + "isActive=" + isActive
            + ", selectValue=" + selectValue
            + "}";
    }
    
    /**
     * Builds instances of type {@link FilterValueForDeviceTypeValue FilterValueForDeviceTypeValue}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_IS_ACTIVE = 0x1L;
        private static final long INIT_BIT_SELECT_VALUE = 0x2L;
        private long initBits = 0x3L;
        
        private boolean isActive;
        private @Nullable String selectValue;
        
        private Builder() {
        }
        
        /**
         * Fill a builder with attribute values from the provided {@code IFilterValueForDeviceTypeValue} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue instance) {
            Objects.requireNonNull(instance, "instance");
            isActive(instance.isActive());
            selectValue(instance.selectValue());
            return this;
        }
        
        /**
         * Initializes the value for the {@link IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue#isActive() isActive} attribute.
         * @param isActive The value for isActive 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        @JsonProperty("isActive")
        public final Builder isActive(boolean isActive) {
            this.isActive = isActive;
            initBits &= ~INIT_BIT_IS_ACTIVE;
            return this;
        }
        
        /**
         * Initializes the value for the {@link IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue#selectValue() selectValue} attribute.
         * @param selectValue The value for selectValue 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        @JsonProperty("selectValue")
        public final Builder selectValue(String selectValue) {
            this.selectValue = Objects.requireNonNull(selectValue, "selectValue");
            initBits &= ~INIT_BIT_SELECT_VALUE;
            return this;
        }
        
        /**
         * Builds a new {@link FilterValueForDeviceTypeValue FilterValueForDeviceTypeValue}.
         * @return An immutable instance of IFilterValueForDeviceTypeValue
         * @throws IllegalStateException if any required attributes are missing
         */
        public FilterValueForDeviceTypeValue build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new FilterValueForDeviceTypeValue(isActive, selectValue);
        }
        
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
            if ((initBits & INIT_BIT_SELECT_VALUE) != 0) attributes.add("selectValue");
            return "Cannot build FilterValueForDeviceTypeValue, some of required attributes are not set " + attributes;
        }
    }
    
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue", generator = "Immutables")
    static final class Json implements IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue {
        boolean isActive;
        boolean isActiveIsSet;
        @Nullable String selectValue;
        @JsonProperty("isActive")
        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
            this.isActiveIsSet = true;
        }
        @JsonProperty("selectValue")
        public void setSelectValue(String selectValue) {
            this.selectValue = selectValue;
        }
        @Override
        public boolean isActive() { throw new UnsupportedOperationException(); }
        @Override
        public String selectValue() { throw new UnsupportedOperationException(); }
    }
    
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static FilterValueForDeviceTypeValue fromJson(Json json) {
        Builder builder = FilterValueForDeviceTypeValue.builder();
        if (json.isActiveIsSet) {
            builder.isActive(json.isActive);
        }
        if (json.selectValue != null) {
            builder.selectValue(json.selectValue);
        }
        return builder.build();
    }
    
    /**
     * Creates an immutable copy of a {@link IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable IFilterValueForDeviceTypeValue instance
     */
    public static FilterValueForDeviceTypeValue copyOf(IFilter.IFilterValueForDeviceType.IFilterValueForDeviceTypeValue instance) {
        if (instance instanceof FilterValueForDeviceTypeValue) {
            return (FilterValueForDeviceTypeValue) instance;
        }
        return FilterValueForDeviceTypeValue.builder()
            .from(instance)
            .build();
    }
    
    /**
     * Creates a builder for {@link FilterValueForDeviceTypeValue FilterValueForDeviceTypeValue}.
     * <pre>
     * FilterValueForDeviceTypeValue.builder()
     *    .isActive(boolean) // required isActive
     *    .selectValue(String) // required selectValue
     *    .build();
     * </pre>
     * @return A new FilterValueForDeviceTypeValue builder
     */
    public static Builder builder() {
        return new Builder();
    }
}
/**** GENERATED END ****/ // immutables-processor
