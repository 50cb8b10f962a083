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

/**
 * Immutable implementation of {@link IFilter.IFilterValueForIsMeasurementDevice}.
 */
@Generated(from = "IFilter.IFilterValueForIsMeasurementDevice", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FilterValueForIsMeasurementDevice implements IFilter.IFilterValueForIsMeasurementDevice {
  private final boolean value;

  private FilterValueForIsMeasurementDevice(boolean value) {
    this.value = value;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty("value")
  @Override
  public boolean value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForIsMeasurementDevice#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForIsMeasurementDevice withValue(boolean value) {
    if (this.value == value) return this;
    return new FilterValueForIsMeasurementDevice(value);
  }

  /**
   * This instance is equal to all instances of {@code FilterValueForIsMeasurementDevice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FilterValueForIsMeasurementDevice
        && equalTo(0, (FilterValueForIsMeasurementDevice) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, FilterValueForIsMeasurementDevice another) {
    return value == another.value;
  }

  /**
   * Computes a hash code from attributes: {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(value);
    return h;
  }

  /**
   * Prints the immutable value {@code FilterValueForIsMeasurementDevice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FilterValueForIsMeasurementDevice{"
        + "value=" + value
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IFilter.IFilterValueForIsMeasurementDevice", generator = "Immutables")
  static final class Json implements IFilter.IFilterValueForIsMeasurementDevice {
    boolean value;
    boolean valueIsSet;
    @JsonProperty("value")
    public void setValue(boolean value) {
      this.value = value;
      this.valueIsSet = true;
    }
    @Override
    public boolean value() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FilterValueForIsMeasurementDevice fromJson(Json json) {
    FilterValueForIsMeasurementDevice.Builder builder = FilterValueForIsMeasurementDevice.builder();
    if (json.valueIsSet) {
      builder.value(json.value);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilter.IFilterValueForIsMeasurementDevice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterValueForIsMeasurementDevice instance
   */
  public static FilterValueForIsMeasurementDevice copyOf(IFilter.IFilterValueForIsMeasurementDevice instance) {
    if (instance instanceof FilterValueForIsMeasurementDevice) {
      return (FilterValueForIsMeasurementDevice) instance;
    }
    return FilterValueForIsMeasurementDevice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FilterValueForIsMeasurementDevice FilterValueForIsMeasurementDevice}.
   * <pre>
   * FilterValueForIsMeasurementDevice.builder()
   *    .value(boolean) // required {@link IFilter.IFilterValueForIsMeasurementDevice#value() value}
   *    .build();
   * </pre>
   * @return A new FilterValueForIsMeasurementDevice builder
   */
  public static FilterValueForIsMeasurementDevice.Builder builder() {
    return new FilterValueForIsMeasurementDevice.Builder();
  }

  /**
   * Builds instances of type {@link FilterValueForIsMeasurementDevice FilterValueForIsMeasurementDevice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFilter.IFilterValueForIsMeasurementDevice", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private long initBits = 0x1L;

    private boolean value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilterValueForIsMeasurementDevice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilter.IFilterValueForIsMeasurementDevice instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter.IFilterValueForIsMeasurementDevice#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    @CanIgnoreReturnValue 
    public final Builder value(boolean value) {
      this.value = value;
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link FilterValueForIsMeasurementDevice FilterValueForIsMeasurementDevice}.
     * @return An immutable instance of FilterValueForIsMeasurementDevice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FilterValueForIsMeasurementDevice build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FilterValueForIsMeasurementDevice(value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build FilterValueForIsMeasurementDevice, some of required attributes are not set " + attributes;
    }
  }
}
