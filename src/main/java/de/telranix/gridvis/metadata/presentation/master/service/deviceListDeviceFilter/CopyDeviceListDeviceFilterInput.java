package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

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
 * Copies requires the id of DeviceListDeviceFilter to copy its content (all associated filters of
 * DeviceListDeviceFilter)
 * into new collection.
 * DeviceListDeviceFilter will be copied to deviceListId.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ICopyDeviceListDeviceFilterInput", generator = "Immutables")
@Immutable
public final class CopyDeviceListDeviceFilterInput implements ICopyDeviceListDeviceFilterInput {
  private final String id;
  private final String deviceListId;

  private CopyDeviceListDeviceFilterInput(String id, String deviceListId) {
    this.id = id;
    this.deviceListId = deviceListId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String deviceListId() {
    return deviceListId;
  }

  public final CopyDeviceListDeviceFilterInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (id.equals(newValue)) {
      return this;
    }
    return new CopyDeviceListDeviceFilterInput(newValue, deviceListId);
  }

  public final CopyDeviceListDeviceFilterInput withDeviceListId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceListId");
    if (deviceListId.equals(newValue)) {
      return this;
    }
    return new CopyDeviceListDeviceFilterInput(id, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof CopyDeviceListDeviceFilterInput
      && equalTo(0, (CopyDeviceListDeviceFilterInput) another);
  }

  private boolean equalTo(int synthetic, CopyDeviceListDeviceFilterInput another) {
    return id.equals(another.id) && deviceListId.equals(another.deviceListId);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + deviceListId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CopyDeviceListDeviceFilterInput{id=" + id + ", deviceListId=" + deviceListId + "}";
  }

  public static CopyDeviceListDeviceFilterInput copyOf(ICopyDeviceListDeviceFilterInput instance) {
    if (instance instanceof CopyDeviceListDeviceFilterInput) {
      return (CopyDeviceListDeviceFilterInput) instance;
    }
    return builder().from(instance).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ICopyDeviceListDeviceFilterInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 1L;
    private static final long INIT_BIT_DEVICE_LIST_ID = 2L;
    private long initBits = 3L;
    @Nullable
    private String id;
    @Nullable
    private String deviceListId;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final Builder from(ICopyDeviceListDeviceFilterInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      deviceListId(instance.deviceListId());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder deviceListId(String deviceListId) {
      this.deviceListId = Objects.requireNonNull(deviceListId, "deviceListId");
      initBits &= ~INIT_BIT_DEVICE_LIST_ID;
      return this;
    }

    public CopyDeviceListDeviceFilterInput build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CopyDeviceListDeviceFilterInput(id, deviceListId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0L) {
        attributes.add("id");
      }
      if ((initBits & INIT_BIT_DEVICE_LIST_ID) != 0L) {
        attributes.add("deviceListId");
      }
      return "Cannot build CopyDeviceListDeviceFilterInput, some of required attributes are not set " + attributes;
    }
  }
}
