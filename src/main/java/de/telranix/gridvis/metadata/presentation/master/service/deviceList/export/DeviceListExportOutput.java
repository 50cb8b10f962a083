package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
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
 * Immutable implementation of {@link IDeviceListExportOutput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DeviceListExportOutput.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "IDeviceListExportOutput", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class DeviceListExportOutput implements IDeviceListExportOutput {
  private final String deviceListId;
  private final String payload;
  private final Instant startedAt;
  private final Instant finishedAt;

  private DeviceListExportOutput(String deviceListId, String payload, Instant startedAt, Instant finishedAt) {
    this.deviceListId = deviceListId;
    this.payload = payload;
    this.startedAt = startedAt;
    this.finishedAt = finishedAt;
  }

  /**
   * @return The value of the {@code deviceListId} attribute
   */
  @Override
  public String deviceListId() {
    return deviceListId;
  }

  /**
   * @return The value of the {@code payload} attribute
   */
  @Override
  public String payload() {
    return payload;
  }

  /**
   * @return The value of the {@code startedAt} attribute
   */
  @Override
  public Instant startedAt() {
    return startedAt;
  }

  /**
   * @return The value of the {@code finishedAt} attribute
   */
  @Override
  public Instant finishedAt() {
    return finishedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceListExportOutput#deviceListId() deviceListId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceListId
   * @return A modified copy of the {@code this} object
   */
  public final DeviceListExportOutput withDeviceListId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceListId");
    if (this.deviceListId.equals(newValue)) return this;
    return new DeviceListExportOutput(newValue, this.payload, this.startedAt, this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceListExportOutput#payload() payload} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public final DeviceListExportOutput withPayload(String value) {
    String newValue = Objects.requireNonNull(value, "payload");
    if (this.payload.equals(newValue)) return this;
    return new DeviceListExportOutput(this.deviceListId, newValue, this.startedAt, this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceListExportOutput#startedAt() startedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startedAt
   * @return A modified copy of the {@code this} object
   */
  public final DeviceListExportOutput withStartedAt(Instant value) {
    if (this.startedAt == value) return this;
    Instant newValue = Objects.requireNonNull(value, "startedAt");
    return new DeviceListExportOutput(this.deviceListId, this.payload, newValue, this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceListExportOutput#finishedAt() finishedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for finishedAt
   * @return A modified copy of the {@code this} object
   */
  public final DeviceListExportOutput withFinishedAt(Instant value) {
    if (this.finishedAt == value) return this;
    Instant newValue = Objects.requireNonNull(value, "finishedAt");
    return new DeviceListExportOutput(this.deviceListId, this.payload, this.startedAt, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DeviceListExportOutput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceListExportOutput
        && equalTo(0, (DeviceListExportOutput) another);
  }

  private boolean equalTo(int synthetic, DeviceListExportOutput another) {
    return deviceListId.equals(another.deviceListId)
        && payload.equals(another.payload)
        && startedAt.equals(another.startedAt)
        && finishedAt.equals(another.finishedAt);
  }

  /**
   * Computes a hash code from attributes: {@code deviceListId}, {@code payload}, {@code startedAt}, {@code finishedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceListId.hashCode();
    h += (h << 5) + payload.hashCode();
    h += (h << 5) + startedAt.hashCode();
    h += (h << 5) + finishedAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceListExportOutput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeviceListExportOutput{"
        + "deviceListId=" + deviceListId
        + ", payload=" + payload
        + ", startedAt=" + startedAt
        + ", finishedAt=" + finishedAt
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IDeviceListExportOutput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceListExportOutput instance
   */
  public static DeviceListExportOutput copyOf(IDeviceListExportOutput instance) {
    if (instance instanceof DeviceListExportOutput) {
      return (DeviceListExportOutput) instance;
    }
    return DeviceListExportOutput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceListExportOutput DeviceListExportOutput}.
   * <pre>
   * DeviceListExportOutput.builder()
   *    .deviceListId(String) // required {@link IDeviceListExportOutput#deviceListId() deviceListId}
   *    .payload(String) // required {@link IDeviceListExportOutput#payload() payload}
   *    .startedAt(java.time.Instant) // required {@link IDeviceListExportOutput#startedAt() startedAt}
   *    .finishedAt(java.time.Instant) // required {@link IDeviceListExportOutput#finishedAt() finishedAt}
   *    .build();
   * </pre>
   * @return A new DeviceListExportOutput builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link DeviceListExportOutput DeviceListExportOutput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceListExportOutput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_LIST_ID = 0x1L;
    private static final long INIT_BIT_PAYLOAD = 0x2L;
    private static final long INIT_BIT_STARTED_AT = 0x4L;
    private static final long INIT_BIT_FINISHED_AT = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String deviceListId;
    private @Nullable String payload;
    private @Nullable Instant startedAt;
    private @Nullable Instant finishedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDeviceListExportOutput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceListExportOutput instance) {
      Objects.requireNonNull(instance, "instance");
      deviceListId(instance.deviceListId());
      payload(instance.payload());
      startedAt(instance.startedAt());
      finishedAt(instance.finishedAt());
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceListExportOutput#deviceListId() deviceListId} attribute.
     * @param deviceListId The value for deviceListId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceListId(String deviceListId) {
      this.deviceListId = Objects.requireNonNull(deviceListId, "deviceListId");
      initBits &= ~INIT_BIT_DEVICE_LIST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceListExportOutput#payload() payload} attribute.
     * @param payload The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder payload(String payload) {
      this.payload = Objects.requireNonNull(payload, "payload");
      initBits &= ~INIT_BIT_PAYLOAD;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceListExportOutput#startedAt() startedAt} attribute.
     * @param startedAt The value for startedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder startedAt(Instant startedAt) {
      this.startedAt = Objects.requireNonNull(startedAt, "startedAt");
      initBits &= ~INIT_BIT_STARTED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceListExportOutput#finishedAt() finishedAt} attribute.
     * @param finishedAt The value for finishedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder finishedAt(Instant finishedAt) {
      this.finishedAt = Objects.requireNonNull(finishedAt, "finishedAt");
      initBits &= ~INIT_BIT_FINISHED_AT;
      return this;
    }

    /**
     * Builds a new {@link DeviceListExportOutput DeviceListExportOutput}.
     * @return An immutable instance of DeviceListExportOutput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceListExportOutput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceListExportOutput(deviceListId, payload, startedAt, finishedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_LIST_ID) != 0) attributes.add("deviceListId");
      if ((initBits & INIT_BIT_PAYLOAD) != 0) attributes.add("payload");
      if ((initBits & INIT_BIT_STARTED_AT) != 0) attributes.add("startedAt");
      if ((initBits & INIT_BIT_FINISHED_AT) != 0) attributes.add("finishedAt");
      return "Cannot build DeviceListExportOutput, some of required attributes are not set " + attributes;
    }
  }
}
