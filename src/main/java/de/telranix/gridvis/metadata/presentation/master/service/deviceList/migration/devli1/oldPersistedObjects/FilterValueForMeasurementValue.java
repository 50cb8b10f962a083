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

/**
 * Immutable implementation of {@link IFilter.IFilterValueForMeasurementValue}.
 */
@Generated(from = "IFilter.IFilterValueForMeasurementValue", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FilterValueForMeasurementValue implements IFilter.IFilterValueForMeasurementValue {
  private final Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints;

  private FilterValueForMeasurementValue(
      Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints) {
    this.measurementLimitConstraints = measurementLimitConstraints;
  }

  /**
   * @return The value of the {@code measurementLimitConstraints} attribute
   */
  @JsonProperty("measurementLimitConstraints")
  @Override
  public Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints() {
    return measurementLimitConstraints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForMeasurementValue#measurementLimitConstraints() measurementLimitConstraints} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for measurementLimitConstraints
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForMeasurementValue withMeasurementLimitConstraints(Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> value) {
    if (this.measurementLimitConstraints == value) return this;
    Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> newValue = Objects.requireNonNull(value, "measurementLimitConstraints");
    return new FilterValueForMeasurementValue(newValue);
  }

  /**
   * This instance is equal to all instances of {@code FilterValueForMeasurementValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FilterValueForMeasurementValue
        && equalTo(0, (FilterValueForMeasurementValue) another);
  }

  @SuppressWarnings("MethodCanBeStatic")
  private boolean equalTo(int synthetic, FilterValueForMeasurementValue another) {
    return measurementLimitConstraints.equals(another.measurementLimitConstraints);
  }

  /**
   * Computes a hash code from attributes: {@code measurementLimitConstraints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + measurementLimitConstraints.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FilterValueForMeasurementValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FilterValueForMeasurementValue{"
        + "measurementLimitConstraints=" + measurementLimitConstraints
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IFilter.IFilterValueForMeasurementValue", generator = "Immutables")
  static final class Json implements IFilter.IFilterValueForMeasurementValue {
    @Nullable Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints;
    @JsonProperty("measurementLimitConstraints")
    public void setMeasurementLimitConstraints(Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints) {
      this.measurementLimitConstraints = measurementLimitConstraints;
    }
    @Override
    public Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FilterValueForMeasurementValue fromJson(Json json) {
    FilterValueForMeasurementValue.Builder builder = FilterValueForMeasurementValue.builder();
    if (json.measurementLimitConstraints != null) {
      builder.measurementLimitConstraints(json.measurementLimitConstraints);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilter.IFilterValueForMeasurementValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterValueForMeasurementValue instance
   */
  public static FilterValueForMeasurementValue copyOf(IFilter.IFilterValueForMeasurementValue instance) {
    if (instance instanceof FilterValueForMeasurementValue) {
      return (FilterValueForMeasurementValue) instance;
    }
    return FilterValueForMeasurementValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FilterValueForMeasurementValue FilterValueForMeasurementValue}.
   * <pre>
   * FilterValueForMeasurementValue.builder()
   *    .measurementLimitConstraints(Collection&amp;lt;de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints&amp;gt;) // required {@link IFilter.IFilterValueForMeasurementValue#measurementLimitConstraints() measurementLimitConstraints}
   *    .build();
   * </pre>
   * @return A new FilterValueForMeasurementValue builder
   */
  public static FilterValueForMeasurementValue.Builder builder() {
    return new FilterValueForMeasurementValue.Builder();
  }

  /**
   * Builds instances of type {@link FilterValueForMeasurementValue FilterValueForMeasurementValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFilter.IFilterValueForMeasurementValue", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilterValueForMeasurementValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilter.IFilterValueForMeasurementValue instance) {
      Objects.requireNonNull(instance, "instance");
      measurementLimitConstraints(instance.measurementLimitConstraints());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter.IFilterValueForMeasurementValue#measurementLimitConstraints() measurementLimitConstraints} attribute.
     * @param measurementLimitConstraints The value for measurementLimitConstraints 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("measurementLimitConstraints")
    @CanIgnoreReturnValue 
    public final Builder measurementLimitConstraints(Collection<IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints> measurementLimitConstraints) {
      this.measurementLimitConstraints = Objects.requireNonNull(measurementLimitConstraints, "measurementLimitConstraints");
      initBits &= ~INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS;
      return this;
    }

    /**
     * Builds a new {@link FilterValueForMeasurementValue FilterValueForMeasurementValue}.
     * @return An immutable instance of FilterValueForMeasurementValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FilterValueForMeasurementValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FilterValueForMeasurementValue(measurementLimitConstraints);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEASUREMENT_LIMIT_CONSTRAINTS) != 0) attributes.add("measurementLimitConstraints");
      return "Cannot build FilterValueForMeasurementValue, some of required attributes are not set " + attributes;
    }
  }
}
