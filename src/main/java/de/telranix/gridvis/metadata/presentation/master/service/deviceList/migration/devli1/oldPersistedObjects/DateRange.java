package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IDateRange}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DateRange.builder()}.
 */
@Generated(from = "IDateRange", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DateRange
    implements IDateRange {
  private final long startDateInUnix;
  private final long endDateInUnix;
  private final IDateRange.ETimePeriod relativeDateRange;

  private DateRange(
      long startDateInUnix,
      long endDateInUnix,
      IDateRange.ETimePeriod relativeDateRange) {
    this.startDateInUnix = startDateInUnix;
    this.endDateInUnix = endDateInUnix;
    this.relativeDateRange = relativeDateRange;
  }

  /**
   * @return The value of the {@code startDateInUnix} attribute
   */
  @JsonProperty(value = "startDateInUnix", required = true)
  @Override
  public long startDateInUnix() {
    return startDateInUnix;
  }

  /**
   * @return The value of the {@code endDateInUnix} attribute
   */
  @JsonProperty(value = "endDateInUnix", required = true)
  @Override
  public long endDateInUnix() {
    return endDateInUnix;
  }

  /**
   * @return The value of the {@code relativeDateRange} attribute
   */
  @JsonProperty(value = "relativeDateRange", required = true)
  @Override
  public IDateRange.ETimePeriod relativeDateRange() {
    return relativeDateRange;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDateRange#startDateInUnix() startDateInUnix} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDateInUnix
   * @return A modified copy or the {@code this} object
   */
  public final DateRange withStartDateInUnix(long value) {
    if (this.startDateInUnix == value) return this;
    return new DateRange(value, this.endDateInUnix, this.relativeDateRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDateRange#endDateInUnix() endDateInUnix} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDateInUnix
   * @return A modified copy or the {@code this} object
   */
  public final DateRange withEndDateInUnix(long value) {
    if (this.endDateInUnix == value) return this;
    return new DateRange(this.startDateInUnix, value, this.relativeDateRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDateRange#relativeDateRange() relativeDateRange} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for relativeDateRange
   * @return A modified copy or the {@code this} object
   */
  public final DateRange withRelativeDateRange(IDateRange.ETimePeriod value) {
    IDateRange.ETimePeriod newValue = Objects.requireNonNull(value, "relativeDateRange");
    if (this.relativeDateRange == newValue) return this;
    return new DateRange(this.startDateInUnix, this.endDateInUnix, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DateRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DateRange
        && equalsByValue((DateRange) another);
  }

  private boolean equalsByValue(DateRange another) {
    return startDateInUnix == another.startDateInUnix
        && endDateInUnix == another.endDateInUnix
        && relativeDateRange.equals(another.relativeDateRange);
  }

  /**
   * Computes a hash code from attributes: {@code startDateInUnix}, {@code endDateInUnix}, {@code relativeDateRange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + Long.hashCode(startDateInUnix);
    h += (h << 5) + Long.hashCode(endDateInUnix);
    h += (h << 5) + relativeDateRange.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DateRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DateRange{"
        + "startDateInUnix=" + startDateInUnix
        + ", endDateInUnix=" + endDateInUnix
        + ", relativeDateRange=" + relativeDateRange
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IDateRange", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json
      implements IDateRange {
    @JsonIgnore long _startDateInUnix;
    @JsonIgnore boolean startDateInUnixIsSet;
    @JsonIgnore long _endDateInUnix;
    @JsonIgnore boolean endDateInUnixIsSet;
    @JsonIgnore @Nullable IDateRange.ETimePeriod _relativeDateRange;

    @JsonProperty(value = "startDateInUnix", required = true)
    public void setStartDateInUnix(long startDateInUnix) {
      this._startDateInUnix = startDateInUnix;
      this.startDateInUnixIsSet = true;
    }

    @JsonProperty(value = "endDateInUnix", required = true)
    public void setEndDateInUnix(long endDateInUnix) {
      this._endDateInUnix = endDateInUnix;
      this.endDateInUnixIsSet = true;
    }

    @JsonProperty(value = "relativeDateRange", required = true)
    public void setRelativeDateRange(IDateRange.ETimePeriod relativeDateRange) {
      this._relativeDateRange = relativeDateRange;
    }

    @Override
    public long startDateInUnix() { throw new UnsupportedOperationException(); }

    @Override
    public long endDateInUnix() { throw new UnsupportedOperationException(); }

    @Override
    public IDateRange.ETimePeriod relativeDateRange() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static DateRange fromJson(Json json) {
    DateRange.Builder builder = DateRange.builder();
    if (json.startDateInUnixIsSet) {
      builder.startDateInUnix(json._startDateInUnix);
    }
    if (json.endDateInUnixIsSet) {
      builder.endDateInUnix(json._endDateInUnix);
    }
    if (json._relativeDateRange != null) {
      builder.relativeDateRange(json._relativeDateRange);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IDateRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DateRange instance
   */
  public static DateRange copyOf(IDateRange instance) {
    if (instance instanceof DateRange) {
      return (DateRange) instance;
    }
    return DateRange.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DateRange DateRange}.
   * <pre>
   * DateRange.builder()
   *    .startDateInUnix(long) // required {@link IDateRange#startDateInUnix() startDateInUnix}
   *    .endDateInUnix(long) // required {@link IDateRange#endDateInUnix() endDateInUnix}
   *    .relativeDateRange(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange.ETimePeriod) // required {@link IDateRange#relativeDateRange() relativeDateRange}
   *    .build();
   * </pre>
   * @return A new DateRange builder
   */
  public static DateRange.Builder builder() {
    return new DateRange.Builder();
  }

  /**
   * Builds instances of type {@link DateRange DateRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDateRange", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_START_DATE_IN_UNIX = 0x1L;
    private static final long INIT_BIT_END_DATE_IN_UNIX = 0x2L;
    private static final long INIT_BIT_RELATIVE_DATE_RANGE = 0x4L;
    private long initBits = 0x7L;

    private long startDateInUnix;
    private long endDateInUnix;
    private @Nullable IDateRange.ETimePeriod relativeDateRange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDateRange} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDateRange instance) {
      Objects.requireNonNull(instance, "instance");
      this.startDateInUnix(instance.startDateInUnix());
      this.endDateInUnix(instance.endDateInUnix());
      this.relativeDateRange(instance.relativeDateRange());
      return this;
    }

    /**
     * Initializes the value for the {@link IDateRange#startDateInUnix() startDateInUnix} attribute.
     * @param startDateInUnix The value for startDateInUnix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "startDateInUnix", required = true)
    public final Builder startDateInUnix(long startDateInUnix) {
      this.startDateInUnix = startDateInUnix;
      initBits &= ~INIT_BIT_START_DATE_IN_UNIX;
      return this;
    }

    /**
     * Initializes the value for the {@link IDateRange#endDateInUnix() endDateInUnix} attribute.
     * @param endDateInUnix The value for endDateInUnix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "endDateInUnix", required = true)
    public final Builder endDateInUnix(long endDateInUnix) {
      this.endDateInUnix = endDateInUnix;
      initBits &= ~INIT_BIT_END_DATE_IN_UNIX;
      return this;
    }

    /**
     * Initializes the value for the {@link IDateRange#relativeDateRange() relativeDateRange} attribute.
     * @param relativeDateRange The value for relativeDateRange 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "relativeDateRange", required = true)
    public final Builder relativeDateRange(IDateRange.ETimePeriod relativeDateRange) {
      this.relativeDateRange = Objects.requireNonNull(relativeDateRange, "relativeDateRange");
      initBits &= ~INIT_BIT_RELATIVE_DATE_RANGE;
      return this;
    }

    /**
     * Builds a new {@link DateRange DateRange}.
     * @return An immutable instance of DateRange
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DateRange build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DateRange(startDateInUnix, endDateInUnix, relativeDateRange);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_START_DATE_IN_UNIX) != 0) attributes.add("startDateInUnix");
      if ((initBits & INIT_BIT_END_DATE_IN_UNIX) != 0) attributes.add("endDateInUnix");
      if ((initBits & INIT_BIT_RELATIVE_DATE_RANGE) != 0) attributes.add("relativeDateRange");
      return "Cannot build DateRange, some of required attributes are not set " + attributes;
    }
  }
}
