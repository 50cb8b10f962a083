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
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints;

@Generated(
    from = "IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints",
    generator = "Immutables")
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
@CheckReturnValue
public final class FilterValueForMeasurementValueConstraints
    implements IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints {
  private final boolean isActive;
  private final String columnId;
  private final @Nullable ELimitFilterOption selectedLimit;
  private final @Nullable Double treshold1;
  private final @Nullable Double treshold2;

  private FilterValueForMeasurementValueConstraints(
      boolean isActive,
      String columnId,
      @Nullable ELimitFilterOption selectedLimit,
      @Nullable Double treshold1,
      @Nullable Double treshold2) {
    this.isActive = isActive;
    this.columnId = columnId;
    this.selectedLimit = selectedLimit;
    this.treshold1 = treshold1;
    this.treshold2 = treshold2;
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
   * @return The value of the {@code columnId} attribute
   */
  @JsonProperty("columnId")
  @Override
  public String columnId() {
    return columnId;
  }

  /**
   * @return The value of the {@code selectedLimit} attribute
   */
  @JsonProperty("selectedLimit")
  @Override
  public Optional<ELimitFilterOption> selectedLimit() {
    return Optional.ofNullable(selectedLimit);
  }

  /**
   * @return The value of the {@code treshold1} attribute
   */
  @JsonProperty("treshold1")
  @Override
  public Optional<Double> treshold1() {
    return Optional.ofNullable(treshold1);
  }

  /**
   * @return The value of the {@code treshold2} attribute
   */
  @JsonProperty("treshold2")
  @Override
  public Optional<Double> treshold2() {
    return Optional.ofNullable(treshold2);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilterValueForMeasurementValueConstraints#isActive() isActive} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new FilterValueForMeasurementValueConstraints(value, this.columnId, this.selectedLimit, this.treshold1, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilterValueForMeasurementValueConstraints#columnId() columnId} attribute.
   * An equals check used to prevent copying if the value is not actually changed.
   * @param value A new value for columnId
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, newValue, this.selectedLimit, this.treshold1, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#selectedLimit() selectedLimit} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not actually changed.
   * @param value The value for selectedLimit
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withSelectedLimit(ELimitFilterOption value) {
    ELimitFilterOption newValue = Objects.requireNonNull(value, "selectedLimit");
    if (this.selectedLimit == newValue) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, newValue, this.treshold1, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#selectedLimit() selectedLimit} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not actually changed.
   * @param optional A value for selectedLimit
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withSelectedLimit(Optional<? extends ELimitFilterOption> optional) {
    ELimitFilterOption value = optional.orElse(null);
    if (this.selectedLimit == value) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, value, this.treshold1, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#treshold1() treshold1} attribute.
   * @param value The value for treshold1
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withTreshold1(double value) {
    Double newValue = value;
    if (Objects.equals(this.treshold1, newValue)) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, this.selectedLimit, newValue, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#treshold1() treshold1} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param optional A value for treshold1
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withTreshold1(Optional<Double> optional) {
    Double value = optional.orElse(null);
    if (Objects.equals(this.treshold1, value)) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, this.selectedLimit, value, this.treshold2);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#treshold2() treshold2} attribute.
   * @param value The value for treshold2
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withTreshold2(double value) {
    Double newValue = value;
    if (Objects.equals(this.treshold2, newValue)) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, this.selectedLimit, this.treshold1, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFilterValueForMeasurementValueConstraints#treshold2() treshold2} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param optional A value for treshold2
   * @return A modified copy of {@code this} object
   */
  public final FilterValueForMeasurementValueConstraints withTreshold2(Optional<Double> optional) {
    Double value = optional.orElse(null);
    if (Objects.equals(this.treshold2, value)) return this;
    return new FilterValueForMeasurementValueConstraints(this.isActive, this.columnId, this.selectedLimit, this.treshold1, value);
  }

  /**
   * This instance is equal to all instances of {@code FilterValueForMeasurementValueConstraints} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FilterValueForMeasurementValueConstraints
        && equalTo(0, (FilterValueForMeasurementValueConstraints) another);
  }

  private boolean equalTo(int synthetic, FilterValueForMeasurementValueConstraints another) {
    return isActive == another.isActive
        && columnId.equals(another.columnId)
        && Objects.equals(selectedLimit, another.selectedLimit)
        && Objects.equals(treshold1, another.treshold1)
        && Objects.equals(treshold2, another.treshold2);
  }

  /**
   * Computes a hash code from attributes: {@code isActive}, {@code columnId}, {@code selectedLimit}, {@code treshold1}, {@code treshold2}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + Objects.hashCode(selectedLimit);
    h += (h << 5) + Objects.hashCode(treshold1);
    h += (h << 5) + Objects.hashCode(treshold2);
    return h;
  }

  /**
   * Prints the immutable value {@code FilterValueForMeasurementValueConstraints} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("FilterValueForMeasurementValueConstraints{");
    builder.append("isActive=").append(isActive);
    builder.append(", ");
    builder.append("columnId=").append(columnId);
    if (selectedLimit != null) {
      builder.append(", ");
      builder.append("selectedLimit=").append(selectedLimit);
    }
    if (treshold1 != null) {
      builder.append(", ");
      builder.append("treshold1=").append(treshold1);
    }
    if (treshold2 != null) {
      builder.append(", ");
      builder.append("treshold2=").append(treshold2);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable {@code FilterValueForMeasurementValueConstraints} instance from the values collected by Jackson.
 * @deprecated Used only for JSON deserialization
   * @param json The deserialized attribute values
   * @return An immutable FilterValueForMeasurementValueConstraints instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FilterValueForMeasurementValueConstraints fromJson(Json json) {
    FilterValueForMeasurementValueConstraints.Builder builder = FilterValueForMeasurementValueConstraints.builder();
    if (json.isActiveIsSet) {
      builder.isActive(json.isActive);
    }
    if (json.columnId != null) {
      builder.columnId(json.columnId);
    }
    if (json.selectedLimit != null) {
      builder.selectedLimit(json.selectedLimit);
    }
    if (json.treshold1 != null) {
      builder.treshold1(json.treshold1);
    }
    if (json.treshold2 != null) {
      builder.treshold2(json.treshold2);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilterValueForMeasurementValueConstraints} value.
   * If the instance already is a {@code FilterValueForMeasurementValueConstraints}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterValueForMeasurementValueConstraints instance
   */
  public static FilterValueForMeasurementValueConstraints copyOf(IFilterValueForMeasurementValueConstraints instance) {
    if (instance instanceof FilterValueForMeasurementValueConstraints) {
      return (FilterValueForMeasurementValueConstraints) instance;
    }
    return FilterValueForMeasurementValueConstraints.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FilterValueForMeasurementValueConstraints FilterValueForMeasurementValueConstraints}.
   * <pre>
   * FilterValueForMeasurementValueConstraints.builder()
   *    .isActive(boolean) // required {@link IFilterValueForMeasurementValueConstraints#isActive() isActive}
   *    .columnId(String) // required {@link IFilterValueForMeasurementValueConstraints#columnId() columnId}
   *    .selectedLimit(ELimitFilterOption) // optional {@link IFilterValueForMeasurementValueConstraints#selectedLimit() selectedLimit}
   *    .treshold1(double) // optional {@link IFilterValueForMeasurementValueConstraints#treshold1() treshold1}
   *    .treshold2(double) // optional {@link IFilterValueForMeasurementValueConstraints#treshold2() treshold2}
   *    .build();
   * </pre>
   * @return A new FilterValueForMeasurementValueConstraints builder
   */
  public static FilterValueForMeasurementValueConstraints.Builder builder() {
    return new FilterValueForMeasurementValueConstraints.Builder();
  }

  /**
   * Builds instances of type {@link FilterValueForMeasurementValueConstraints FilterValueForMeasurementValueConstraints}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_IS_ACTIVE = 0x1L;
    private static final long INIT_BIT_COLUMN_ID = 0x2L;
    private long initBits = 0x3L;

    private boolean isActive;
    private @Nullable String columnId;
    private @Nullable ELimitFilterOption selectedLimit;
    private @Nullable Double treshold1;
    private @Nullable Double treshold2;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilterValueForMeasurementValueConstraints} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilterValueForMeasurementValueConstraints instance) {
      Objects.requireNonNull(instance, "instance");
      isActive(instance.isActive());
      columnId(instance.columnId());
      Optional<ELimitFilterOption> selectedLimitOptional = instance.selectedLimit();
      if (selectedLimitOptional.isPresent()) {
        selectedLimit(selectedLimitOptional);
      }
      Optional<Double> treshold1Optional = instance.treshold1();
      if (treshold1Optional.isPresent()) {
        treshold1(treshold1Optional);
      }
      Optional<Double> treshold2Optional = instance.treshold2();
      if (treshold2Optional.isPresent()) {
        treshold2(treshold2Optional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IFilterValueForMeasurementValueConstraints#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    @CanIgnoreReturnValue 
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilterValueForMeasurementValueConstraints#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnId")
    @CanIgnoreReturnValue 
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#selectedLimit() selectedLimit} to selectedLimit.
     * @param selectedLimit The value for selectedLimit
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder selectedLimit(ELimitFilterOption selectedLimit) {
      this.selectedLimit = Objects.requireNonNull(selectedLimit, "selectedLimit");
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#selectedLimit() selectedLimit} to selectedLimit.
     * @param selectedLimit The value for selectedLimit
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selectedLimit")
    @CanIgnoreReturnValue 
    public final Builder selectedLimit(Optional<? extends ELimitFilterOption> selectedLimit) {
      this.selectedLimit = selectedLimit.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#treshold1() treshold1} to treshold1.
     * @param treshold1 The value for treshold1
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder treshold1(double treshold1) {
      this.treshold1 = treshold1;
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#treshold1() treshold1} to treshold1.
     * @param treshold1 The value for treshold1
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("treshold1")
    @CanIgnoreReturnValue 
    public final Builder treshold1(Optional<Double> treshold1) {
      this.treshold1 = treshold1.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#treshold2() treshold2} to treshold2.
     * @param treshold2 The value for treshold2
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder treshold2(double treshold2) {
      this.treshold2 = treshold2;
      return this;
    }

    /**
     * Initializes the optional value {@link IFilterValueForMeasurementValueConstraints#treshold2() treshold2} to treshold2.
     * @param treshold2 The value for treshold2
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("treshold2")
    @CanIgnoreReturnValue 
    public final Builder treshold2(Optional<Double> treshold2) {
      this.treshold2 = treshold2.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link FilterValueForMeasurementValueConstraints FilterValueForMeasurementValueConstraints}.
     * @return An immutable instance of FilterValueForMeasurementValueConstraints
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FilterValueForMeasurementValueConstraints build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FilterValueForMeasurementValueConstraints(isActive, columnId, selectedLimit, treshold1, treshold2);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      return "Cannot build FilterValueForMeasurementValueConstraints, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Deserialization-only holder that Jackson fills with the JSON attribute values;
   * {@link #fromJson(Json)} converts it into an immutable {@code FilterValueForMeasurementValueConstraints}.
 * @deprecated Used only for JSON deserialization
   */
  @Deprecated 
  @JsonDeserialize 
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints", generator = "Immutables")
  static final class Json implements IFilterValueForMeasurementValueConstraints {
    boolean isActive;
    boolean isActiveIsSet;
    @Nullable String columnId;
    @Nullable Optional<ELimitFilterOption> selectedLimit = Optional.empty();
    @Nullable Optional<Double> treshold1 = Optional.empty();
    @Nullable Optional<Double> treshold2 = Optional.empty();
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this.isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty("columnId")
    public void setColumnId(String columnId) {
      this.columnId = columnId;
    }
    @JsonProperty("selectedLimit")
    public void setSelectedLimit(Optional<ELimitFilterOption> selectedLimit) {
      this.selectedLimit = selectedLimit;
    }
    @JsonProperty("treshold1")
    public void setTreshold1(Optional<Double> treshold1) {
      this.treshold1 = treshold1;
    }
    @JsonProperty("treshold2")
    public void setTreshold2(Optional<Double> treshold2) {
      this.treshold2 = treshold2;
    }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public String columnId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ELimitFilterOption> selectedLimit() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Double> treshold1() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Double> treshold2() { throw new UnsupportedOperationException(); }
  }
}
