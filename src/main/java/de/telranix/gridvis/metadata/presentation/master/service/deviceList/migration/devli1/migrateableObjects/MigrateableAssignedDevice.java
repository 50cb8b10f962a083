package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableAssignedDevice;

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
 * Property {@link #deviceId() deviceId}, {@link #legacyDashboardIds() legacyDashboardIds}
 */
@Generated(from = "IMigrateableDeviceList.IMigrateableAssignedDevice",
                                generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class MigrateableAssignedDevice implements IMigrateableAssignedDevice {
  private final String deviceId;
  private final Collection<String> legacyDashboardIds;

  private MigrateableAssignedDevice(
      String deviceId,
      Collection<String> legacyDashboardIds) {
    this.deviceId = deviceId;
    this.legacyDashboardIds = legacyDashboardIds;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String deviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code legacyDashboardIds} attribute
   */
  @Override
  public Collection<String> legacyDashboardIds() {
    return legacyDashboardIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableAssignedDevice#deviceId() deviceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableAssignedDevice withDeviceId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) {
      return this;
    }
    return new MigrateableAssignedDevice(newValue, this.legacyDashboardIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableAssignedDevice#legacyDashboardIds() legacyDashboardIds} attribute.
   * A reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for legacyDashboardIds
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableAssignedDevice withLegacyDashboardIds(Collection<String> value) {
    if (this.legacyDashboardIds == value) {
      return this;
    }
    Collection<String> newValue = Objects.requireNonNull(value, "legacyDashboardIds");
    return new MigrateableAssignedDevice(this.deviceId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code MigrateableAssignedDevice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableAssignedDevice
        && equalTo(0, (MigrateableAssignedDevice) another);
  }

  private boolean equalTo(int synthetic, MigrateableAssignedDevice another) {
    return deviceId.equals(another.deviceId)
        && legacyDashboardIds.equals(another.legacyDashboardIds);
  }

  /**
   * Computes a hash code from attributes: {@code deviceId}, {@code legacyDashboardIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + legacyDashboardIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableAssignedDevice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MigrateableAssignedDevice{"
        + "deviceId=" + deviceId
        + ", legacyDashboardIds=" + legacyDashboardIds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableAssignedDevice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableAssignedDevice instance
   */
  public static MigrateableAssignedDevice copyOf(IMigrateableAssignedDevice instance) {
    if (instance instanceof MigrateableAssignedDevice) {
      return (MigrateableAssignedDevice) instance;
    }
    return MigrateableAssignedDevice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableAssignedDevice MigrateableAssignedDevice}.
   * <pre>
   * MigrateableAssignedDevice.builder()
   *    .deviceId(String) // required {@link IMigrateableAssignedDevice#deviceId() deviceId}
   *    .legacyDashboardIds(Collection&amp;lt;String&amp;gt;) // required {@link IMigrateableAssignedDevice#legacyDashboardIds() legacyDashboardIds}
   *    .build();
   * </pre>
   * @return A new MigrateableAssignedDevice builder
   */
  public static MigrateableAssignedDevice.Builder builder() {
    return new MigrateableAssignedDevice.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableAssignedDevice MigrateableAssignedDevice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList.IMigrateableAssignedDevice", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_ID = 0x1L;
    private static final long INIT_BIT_LEGACY_DASHBOARD_IDS = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String deviceId;
    private @Nullable Collection<String> legacyDashboardIds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableAssignedDevice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableAssignedDevice instance) {
      Objects.requireNonNull(instance, "instance");
      deviceId(instance.deviceId());
      legacyDashboardIds(instance.legacyDashboardIds());
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableAssignedDevice#deviceId() deviceId} attribute.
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
     * Initializes the value for the {@link IMigrateableAssignedDevice#legacyDashboardIds() legacyDashboardIds} attribute.
     * @param legacyDashboardIds The value for legacyDashboardIds 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder legacyDashboardIds(Collection<String> legacyDashboardIds) {
      this.legacyDashboardIds = Objects.requireNonNull(legacyDashboardIds, "legacyDashboardIds");
      initBits &= ~INIT_BIT_LEGACY_DASHBOARD_IDS;
      return this;
    }

    /**
     * Builds a new {@link MigrateableAssignedDevice MigrateableAssignedDevice}.
     * @return An immutable instance of MigrateableAssignedDevice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateableAssignedDevice build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableAssignedDevice(deviceId, legacyDashboardIds);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_LEGACY_DASHBOARD_IDS) != 0) attributes.add("legacyDashboardIds");
      return "Cannot build MigrateableAssignedDevice, some of required attributes are not set " + attributes;
    }
  }
}
