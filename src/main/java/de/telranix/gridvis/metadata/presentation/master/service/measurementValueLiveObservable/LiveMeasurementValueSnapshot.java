package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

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

@Generated(
    from = "ILiveMeasurementValueSnapshot",
    generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class LiveMeasurementValueSnapshot implements ILiveMeasurementValueSnapshot {
  private final String valueId;
  private final String typeId;
  private final String deviceId;
  private final long timeNs;
  private final @Nullable Double value;

  private LiveMeasurementValueSnapshot(
      String valueId,
      String typeId,
      String deviceId,
      long timeNs,
      @Nullable Double value) {
    this.valueId = valueId;
    this.typeId = typeId;
    this.deviceId = deviceId;
    this.timeNs = timeNs;
    this.value = value;
  }

  @Override
  public String valueId() {
    return valueId;
  }

  @Override
  public String typeId() {
    return typeId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public long timeNs() {
    return timeNs;
  }

  @Override
  public Optional<Double> value() {
    return Optional.ofNullable(value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValueSnapshot#valueId() valueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueId
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValueSnapshot withValueId(String value) {
    String newValue = Objects.requireNonNull(value, "valueId");
    if (this.valueId.equals(newValue)) return this;
    return new LiveMeasurementValueSnapshot(
        newValue,
        this.typeId,
        this.deviceId,
        this.timeNs,
        this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValueSnapshot#typeId() typeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeId
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValueSnapshot withTypeId(String value) {
    String newValue = Objects.requireNonNull(value, "typeId");
    if (this.typeId.equals(newValue)) return this;
    return new LiveMeasurementValueSnapshot(
        this.valueId,
        newValue,
        this.deviceId,
        this.timeNs,
        this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValueSnapshot#deviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValueSnapshot withDeviceId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new LiveMeasurementValueSnapshot(
        this.valueId,
        this.typeId,
        newValue,
        this.timeNs,
        this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValueSnapshot#timeNs() timeNs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeNs
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValueSnapshot withTimeNs(long value) {
    if (this.timeNs == value) return this;
    return new LiveMeasurementValueSnapshot(this.valueId, this.typeId, this.deviceId, value, this.value);
  }

  /**
   * Copy the current immutable object with {@code value} present.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for value
   * @return A modified copy of {@code this} object
   */
  public final LiveMeasurementValueSnapshot withValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.value, newValue)) return this;
    return new LiveMeasurementValueSnapshot(this.valueId, this.typeId, this.deviceId, this.timeNs, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ILiveMeasurementValueSnapshot#value() value} attribute.
   * The equality of a given value will be checked in the same way as an attribute would, to prevent copying of the same value by returning {@code this}.
   * @param optional A value for value
   * @return A modified copy of {@code this} object
   */
  public final LiveMeasurementValueSnapshot withValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.value, value)) return this;
    return new LiveMeasurementValueSnapshot(this.valueId, this.typeId, this.deviceId, this.timeNs, value);
  }

  /**
   * This instance is equal to all instances of {@code LiveMeasurementValueSnapshot} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LiveMeasurementValueSnapshot
        && equalTo(0, (LiveMeasurementValueSnapshot) another);
  }

  private boolean equalTo(int synthetic, LiveMeasurementValueSnapshot another) {
    return valueId.equals(another.valueId)
        && typeId.equals(another.typeId)
        && deviceId.equals(another.deviceId)
        && timeNs == another.timeNs
        && Objects.equals(value, another.value);
  }

  /**
   * Computes a hash code from attributes: {@code valueId}, {@code typeId}, {@code deviceId}, {@code timeNs}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + valueId.hashCode();
    h += (h << 5) + typeId.hashCode();
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + Long.hashCode(timeNs);
    h += (h << 5) + Objects.hashCode(value);
    return h;
  }

  /**
   * Prints the immutable value {@code LiveMeasurementValueSnapshot} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("LiveMeasurementValueSnapshot{");
    builder.append("valueId=").append(valueId);
    builder.append(", ");
    builder.append("typeId=").append(typeId);
    builder.append(", ");
    builder.append("deviceId=").append(deviceId);
    builder.append(", ");
    builder.append("timeNs=").append(timeNs);
    if (value != null) {
      builder.append(", ");
      builder.append("value=").append(value);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ILiveMeasurementValueSnapshot} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ILiveMeasurementValueSnapshot instance
   */
  public static LiveMeasurementValueSnapshot copyOf(ILiveMeasurementValueSnapshot instance) {
    if (instance instanceof LiveMeasurementValueSnapshot) {
      return (LiveMeasurementValueSnapshot) instance;
    }
    return LiveMeasurementValueSnapshot.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link LiveMeasurementValueSnapshot LiveMeasurementValueSnapshot}.
   * <pre>
   * LiveMeasurementValueSnapshot.builder()
   *    .valueId(String) // required {@link ILiveMeasurementValueSnapshot#valueId() valueId}
   *    .typeId(String) // required {@link ILiveMeasurementValueSnapshot#typeId() typeId}
   *    .deviceId(String) // required {@link ILiveMeasurementValueSnapshot#deviceId() deviceId}
   *    .timeNs(long) // required {@link ILiveMeasurementValueSnapshot#timeNs() timeNs}
   *    .value(double) // optional {@link ILiveMeasurementValueSnapshot#value() value}
   *    .build();
   * </pre>
   * @return A new LiveMeasurementValueSnapshot builder
   */
  public static LiveMeasurementValueSnapshot.Builder builder() {
    return new LiveMeasurementValueSnapshot.Builder();
  }

  /**
   * Builds instances of type {@link LiveMeasurementValueSnapshot LiveMeasurementValueSnapshot}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ILiveMeasurementValueSnapshot",
      generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE_ID = 0x1L;
    private static final long INIT_BIT_TYPE_ID = 0x2L;
    private static final long INIT_BIT_DEVICE_ID = 0x4L;
    private static final long INIT_BIT_TIME_NS = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String valueId;
    private @Nullable String typeId;
    private @Nullable String deviceId;
    private long timeNs;
    private @Nullable Double value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ILiveMeasurementValueSnapshot} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ILiveMeasurementValueSnapshot instance) {
      Objects.requireNonNull(instance, "instance");
      valueId(instance.valueId());
      typeId(instance.typeId());
      deviceId(instance.deviceId());
      timeNs(instance.timeNs());
      Optional<Double> valueOptional = instance.value();
      if (valueOptional.isPresent()) {
        value(valueOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValueSnapshot#valueId() valueId} attribute.
     * @param valueId The value for valueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder valueId(String valueId) {
      this.valueId = Objects.requireNonNull(valueId, "valueId");
      initBits &= ~INIT_BIT_VALUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValueSnapshot#typeId() typeId} attribute.
     * @param typeId The value for typeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder typeId(String typeId) {
      this.typeId = Objects.requireNonNull(typeId, "typeId");
      initBits &= ~INIT_BIT_TYPE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValueSnapshot#deviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceId(String deviceId) {
      this.deviceId = Objects.requireNonNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValueSnapshot#timeNs() timeNs} attribute.
     * @param timeNs The value for timeNs 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeNs(long timeNs) {
      this.timeNs = timeNs;
      initBits &= ~INIT_BIT_TIME_NS;
      return this;
    }

    /**
     * Initializes the optional value {@link ILiveMeasurementValueSnapshot#value() value} to value.
     * @param value The value for value
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder value(double value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the optional value {@link ILiveMeasurementValueSnapshot#value() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder value(Optional<Double> value) {
      this.value = value.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link LiveMeasurementValueSnapshot LiveMeasurementValueSnapshot}.
     * @return An immutable instance of ILiveMeasurementValueSnapshot
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public LiveMeasurementValueSnapshot build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LiveMeasurementValueSnapshot(valueId, typeId, deviceId, timeNs, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE_ID) != 0) attributes.add("valueId");
      if ((initBits & INIT_BIT_TYPE_ID) != 0) attributes.add("typeId");
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_TIME_NS) != 0) attributes.add("timeNs");
      return "Cannot build LiveMeasurementValueSnapshot, some of required attributes are not set " + attributes;
    }
  }
}
