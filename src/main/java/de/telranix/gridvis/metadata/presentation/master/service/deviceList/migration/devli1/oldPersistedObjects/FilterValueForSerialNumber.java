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

/**
 * Immutable implementation of {@link IFilter.IFilterValueForSerialNumber}.
 */
@SuppressWarnings("all")
@JsonIgnoreProperties(ignoreUnknown = true)
@org.immutables.value.Generated(from = "IFilter.IFilterValueForSerialNumber", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class FilterValueForSerialNumber implements IFilter.IFilterValueForSerialNumber {
  private final String value;

  private FilterValueForSerialNumber(String value) {
    this.value = value;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty("value")
  @Override
  public String value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter.IFilterValueForSerialNumber#value() value} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForSerialNumber withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new FilterValueForSerialNumber(newValue);
  }

  /**
   * This instance is equal to all instances of {@code FilterValueForSerialNumber} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FilterValueForSerialNumber
        && equalTo(0, (FilterValueForSerialNumber) another);
  }

  private boolean equalTo(int synthetic, FilterValueForSerialNumber another) {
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
   * Prints the immutable value {@code FilterValueForSerialNumber} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FilterValueForSerialNumber{"
        + "value=" + value
        + "}";
  }

  /**
   * JSON-bindable data structure, only used by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "IFilter.IFilterValueForSerialNumber", generator = "Immutables")
  static final class Json implements IFilter.IFilterValueForSerialNumber {
    @Nullable String value;
    @JsonProperty("value")
    public void setValue(String value) {
      this.value = value;
    }

    @Override
    public String value() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FilterValueForSerialNumber fromJson(Json json) {
    FilterValueForSerialNumber.Builder builder = FilterValueForSerialNumber.builder();
    if (json.value != null) {
      builder.value(json.value);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilter.IFilterValueForSerialNumber} value.
   * Uses accessors to get values to initialize or copy the immutable value.
   * @param instance The instance to copy
   * @return A copied immutable FilterValueForSerialNumber instance
   */
  public static FilterValueForSerialNumber copyOf(IFilter.IFilterValueForSerialNumber instance) {
    if (instance instanceof FilterValueForSerialNumber) {
      return (FilterValueForSerialNumber) instance;
    }
    return FilterValueForSerialNumber.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FilterValueForSerialNumber FilterValueForSerialNumber}.
   * <pre>
   * FilterValueForSerialNumber.builder()
   *    .value(String) // required {@link IFilter.IFilterValueForSerialNumber#value() value}
   *    .build();
   * </pre>
   * @return A new FilterValueForSerialNumber builder
   */
  public static FilterValueForSerialNumber.Builder builder() {
    return new FilterValueForSerialNumber.Builder();
  }

  /**
   * Builds instances of type {@link FilterValueForSerialNumber FilterValueForSerialNumber}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "IFilter.IFilterValueForSerialNumber", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilterValueForSerialNumber} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilter.IFilterValueForSerialNumber instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter.IFilterValueForSerialNumber#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    @CanIgnoreReturnValue 
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link FilterValueForSerialNumber FilterValueForSerialNumber}.
     * @return An immutable instance of FilterValueForSerialNumber
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FilterValueForSerialNumber build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FilterValueForSerialNumber(value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build FilterValueForSerialNumber, some of required attributes are not set " + attributes;
    }
  }
}
