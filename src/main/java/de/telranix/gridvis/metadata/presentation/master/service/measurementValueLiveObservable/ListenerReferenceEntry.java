package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "LiveMeasurementValuesObservable.IListenerReferenceEntry",
    generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ListenerReferenceEntry implements LiveMeasurementValuesObservable.IListenerReferenceEntry {
  private final String deviceId;
  private final String valueId;
  private final String typeId;
  private final IAutoOnlineValue aov;

  private ListenerReferenceEntry(
      String deviceId,
      String valueId,
      String typeId,
      IAutoOnlineValue aov) {
    this.deviceId = deviceId;
    this.valueId = valueId;
    this.typeId = typeId;
    this.aov = aov;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String deviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code valueId} attribute
   */
  @Override
  public String valueId() {
    return valueId;
  }

  /**
   * @return The value of the {@code typeId} attribute
   */
  @Override
  public String typeId() {
    return typeId;
  }

  /**
   * @return The value of the {@code aov} attribute
   */
  @Override
  public IAutoOnlineValue aov() {
    return aov;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IListenerReferenceEntry#deviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final ListenerReferenceEntry withDeviceId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new ListenerReferenceEntry(
        newValue,
        this.valueId,
        this.typeId,
        this.aov);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IListenerReferenceEntry#valueId() valueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueId
   * @return A modified copy of the {@code this} object
   */
  public final ListenerReferenceEntry withValueId(String value) {
    String newValue = Objects.requireNonNull(value, "valueId");
    if (this.valueId.equals(newValue)) return this;
    return new ListenerReferenceEntry(
        this.deviceId,
        newValue,
        this.typeId,
        this.aov);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IListenerReferenceEntry#typeId() typeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeId
   * @return A modified copy of the {@code this} object
   */
  public final ListenerReferenceEntry withTypeId(String value) {
    String newValue = Objects.requireNonNull(value, "typeId");
    if (this.typeId.equals(newValue)) return this;
    return new ListenerReferenceEntry(
        this.deviceId,
        this.valueId,
        newValue,
        this.aov);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IListenerReferenceEntry#aov() aov} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for aov
   * @return A modified copy of the {@code this} object
   */
  public final ListenerReferenceEntry withAov(IAutoOnlineValue value) {
    if (this.aov == value) return this;
    IAutoOnlineValue newValue = Objects.requireNonNull(value, "aov");
    return new ListenerReferenceEntry(this.deviceId, this.valueId, this.typeId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ListenerReferenceEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ListenerReferenceEntry
        && equalTo(0, (ListenerReferenceEntry) another);
  }

  private boolean equalTo(int synthetic, ListenerReferenceEntry another) {
    return deviceId.equals(another.deviceId)
        && valueId.equals(another.valueId)
        && typeId.equals(another.typeId)
        && aov.equals(another.aov);
  }

  /**
   * Computes a hash code from attributes: {@code deviceId}, {@code valueId}, {@code typeId}, {@code aov}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + valueId.hashCode();
    h += (h << 5) + typeId.hashCode();
    h += (h << 5) + aov.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ListenerReferenceEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ListenerReferenceEntry{"
        + "deviceId=" + deviceId
        + ", valueId=" + valueId
        + ", typeId=" + typeId
        + ", aov=" + aov
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IListenerReferenceEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IListenerReferenceEntry instance
   */
  public static ListenerReferenceEntry copyOf(LiveMeasurementValuesObservable.IListenerReferenceEntry instance) {
    if (instance instanceof ListenerReferenceEntry) {
      return (ListenerReferenceEntry) instance;
    }
    return ListenerReferenceEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ListenerReferenceEntry ListenerReferenceEntry}.
   * <pre>
   * ListenerReferenceEntry.builder()
   *    .deviceId(String) // required {@link IListenerReferenceEntry#deviceId() deviceId}
   *    .valueId(String) // required {@link IListenerReferenceEntry#valueId() valueId}
   *    .typeId(String) // required {@link IListenerReferenceEntry#typeId() typeId}
   *    .aov(de.telranix.pasw.onlinevalues.core.api.IAutoOnlineValue) // required {@link IListenerReferenceEntry#aov() aov}
   *    .build();
   * </pre>
   * @return A new ListenerReferenceEntry builder
   */
  public static ListenerReferenceEntry.Builder builder() {
    return new ListenerReferenceEntry.Builder();
  }

  /**
   * Builds instances of type {@link ListenerReferenceEntry ListenerReferenceEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "LiveMeasurementValuesObservable.IListenerReferenceEntry",
      generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_ID = 0x1L;
    private static final long INIT_BIT_VALUE_ID = 0x2L;
    private static final long INIT_BIT_TYPE_ID = 0x4L;
    private static final long INIT_BIT_AOV = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String deviceId;
    private @Nullable String valueId;
    private @Nullable String typeId;
    private @Nullable IAutoOnlineValue aov;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IListenerReferenceEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(LiveMeasurementValuesObservable.IListenerReferenceEntry instance) {
      Objects.requireNonNull(instance, "instance");
      deviceId(instance.deviceId());
      valueId(instance.valueId());
      typeId(instance.typeId());
      aov(instance.aov());
      return this;
    }

    /**
     * Initializes the value for the {@link IListenerReferenceEntry#deviceId() deviceId} attribute.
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
     * Initializes the value for the {@link IListenerReferenceEntry#valueId() valueId} attribute.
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
     * Initializes the value for the {@link IListenerReferenceEntry#typeId() typeId} attribute.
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
     * Initializes the value for the {@link IListenerReferenceEntry#aov() aov} attribute.
     * @param aov The value for aov 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder aov(IAutoOnlineValue aov) {
      this.aov = Objects.requireNonNull(aov, "aov");
      initBits &= ~INIT_BIT_AOV;
      return this;
    }

    /**
     * Builds a new {@link ListenerReferenceEntry ListenerReferenceEntry}.
     * @return An immutable instance of IListenerReferenceEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ListenerReferenceEntry build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ListenerReferenceEntry(deviceId, valueId, typeId, aov);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_VALUE_ID) != 0) attributes.add("valueId");
      if ((initBits & INIT_BIT_TYPE_ID) != 0) attributes.add("typeId");
      if ((initBits & INIT_BIT_AOV) != 0) attributes.add("aov");
      return "Cannot build ListenerReferenceEntry, some of required attributes are not set " + attributes;
    }
  }
}
