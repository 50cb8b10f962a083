package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IDeviceListExportInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DeviceListExportInput.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "IDeviceListExportInput", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class DeviceListExportInput implements IDeviceListExportInput {
  private final String deviceListId;
  private final @Nullable Locale locale;
  private final @Nullable ZoneId zoneId;
  private final @Nullable String delimiter;
  private final @Nullable String linebreak;

  private DeviceListExportInput(
      String deviceListId,
      @Nullable Locale locale,
      @Nullable ZoneId zoneId,
      @Nullable String delimiter,
      @Nullable String linebreak) {
    this.deviceListId = deviceListId;
    this.locale = locale;
    this.zoneId = zoneId;
    this.delimiter = delimiter;
    this.linebreak = linebreak;
  }

  /**
   * @return The value of the {@code deviceListId} attribute
   */
  @Override
  public String deviceListId() {
    return deviceListId;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public Optional<Locale> locale() {
    return Optional.ofNullable(locale);
  }

  /**
   * @return The value of the {@code zoneId} attribute
   */
  @Override
  public Optional<ZoneId> zoneId() {
    return Optional.ofNullable(zoneId);
  }

  /**
   * @return The value of the {@code delimiter} attribute
   */
  @Override
  public Optional<String> delimiter() {
    return Optional.ofNullable(delimiter);
  }

  /**
   * @return The value of the {@code linebreak} attribute
   */
  @Override
  public Optional<String> linebreak() {
    return Optional.ofNullable(linebreak);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IDeviceListExportInput#deviceListId() deviceListId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceListId
   * @return A modified copy of the {@code this} object
   */
  public final DeviceListExportInput withDeviceListId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceListId");
    if (this.deviceListId.equals(newValue)) return this;
    return new DeviceListExportInput(newValue, this.locale, this.zoneId, this.delimiter, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IDeviceListExportInput#locale() locale} attribute.
   * @param value The value for locale
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withLocale(Locale value) {
    Locale newValue = Objects.requireNonNull(value, "locale");
    if (this.locale == newValue) return this;
    return new DeviceListExportInput(this.deviceListId, newValue, this.zoneId, this.delimiter, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceListExportInput#locale() locale} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for locale
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withLocale(Optional<? extends Locale> optional) {
    @Nullable Locale value = optional.orElse(null);
    if (this.locale == value) return this;
    return new DeviceListExportInput(this.deviceListId, value, this.zoneId, this.delimiter, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IDeviceListExportInput#zoneId() zoneId} attribute.
   * @param value The value for zoneId
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withZoneId(ZoneId value) {
    ZoneId newValue = Objects.requireNonNull(value, "zoneId");
    if (this.zoneId == newValue) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, newValue, this.delimiter, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceListExportInput#zoneId() zoneId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for zoneId
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withZoneId(Optional<? extends ZoneId> optional) {
    @Nullable ZoneId value = optional.orElse(null);
    if (this.zoneId == value) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, value, this.delimiter, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IDeviceListExportInput#delimiter() delimiter} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for delimiter
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withDelimiter(String value) {
    String newValue = Objects.requireNonNull(value, "delimiter");
    if (Objects.equals(this.delimiter, newValue)) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, this.zoneId, newValue, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceListExportInput#delimiter() delimiter} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for delimiter
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withDelimiter(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.delimiter, value)) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, this.zoneId, value, this.linebreak);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IDeviceListExportInput#linebreak() linebreak} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for linebreak
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withLinebreak(String value) {
    String newValue = Objects.requireNonNull(value, "linebreak");
    if (Objects.equals(this.linebreak, newValue)) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, this.zoneId, this.delimiter, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IDeviceListExportInput#linebreak() linebreak} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for linebreak
   * @return A modified copy of {@code this} object
   */
  public final DeviceListExportInput withLinebreak(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.linebreak, value)) return this;
    return new DeviceListExportInput(this.deviceListId, this.locale, this.zoneId, this.delimiter, value);
  }

  /**
   * This instance is equal to all instances of {@code DeviceListExportInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DeviceListExportInput
        && equalTo(0, (DeviceListExportInput) another);
  }

  private boolean equalTo(int synthetic, DeviceListExportInput another) {
    return deviceListId.equals(another.deviceListId)
        && Objects.equals(locale, another.locale)
        && Objects.equals(zoneId, another.zoneId)
        && Objects.equals(delimiter, another.delimiter)
        && Objects.equals(linebreak, another.linebreak);
  }

  /**
   * Computes a hash code from attributes: {@code deviceListId}, {@code locale}, {@code zoneId}, {@code delimiter}, {@code linebreak}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceListId.hashCode();
    h += (h << 5) + Objects.hashCode(locale);
    h += (h << 5) + Objects.hashCode(zoneId);
    h += (h << 5) + Objects.hashCode(delimiter);
    h += (h << 5) + Objects.hashCode(linebreak);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceListExportInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DeviceListExportInput{");
    builder.append("deviceListId=").append(deviceListId);
    if (locale != null) {
      builder.append(", ");
      builder.append("locale=").append(locale);
    }
    if (zoneId != null) {
      builder.append(", ");
      builder.append("zoneId=").append(zoneId);
    }
    if (delimiter != null) {
      builder.append(", ");
      builder.append("delimiter=").append(delimiter);
    }
    if (linebreak != null) {
      builder.append(", ");
      builder.append("linebreak=").append(linebreak);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IDeviceListExportInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceListExportInput instance
   */
  public static DeviceListExportInput copyOf(IDeviceListExportInput instance) {
    if (instance instanceof DeviceListExportInput) {
      return (DeviceListExportInput) instance;
    }
    return DeviceListExportInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DeviceListExportInput DeviceListExportInput}.
   * <pre>
   * DeviceListExportInput.builder()
   *    .deviceListId(String) // required {@link IDeviceListExportInput#deviceListId() deviceListId}
   *    .locale(Locale) // optional {@link IDeviceListExportInput#locale() locale}
   *    .zoneId(java.time.ZoneId) // optional {@link IDeviceListExportInput#zoneId() zoneId}
   *    .delimiter(String) // optional {@link IDeviceListExportInput#delimiter() delimiter}
   *    .linebreak(String) // optional {@link IDeviceListExportInput#linebreak() linebreak}
   *    .build();
   * </pre>
   * @return A new DeviceListExportInput builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link DeviceListExportInput DeviceListExportInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IDeviceListExportInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE_LIST_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String deviceListId;
    private @Nullable Locale locale;
    private @Nullable ZoneId zoneId;
    private @Nullable String delimiter;
    private @Nullable String linebreak;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDeviceListExportInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IDeviceListExportInput instance) {
      Objects.requireNonNull(instance, "instance");
      deviceListId(instance.deviceListId());
      Optional<Locale> localeOptional = instance.locale();
      if (localeOptional.isPresent()) {
        locale(localeOptional);
      }
      Optional<ZoneId> zoneIdOptional = instance.zoneId();
      if (zoneIdOptional.isPresent()) {
        zoneId(zoneIdOptional);
      }
      Optional<String> delimiterOptional = instance.delimiter();
      if (delimiterOptional.isPresent()) {
        delimiter(delimiterOptional);
      }
      Optional<String> linebreakOptional = instance.linebreak();
      if (linebreakOptional.isPresent()) {
        linebreak(linebreakOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDeviceListExportInput#deviceListId() deviceListId} attribute.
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
     * Initializes the optional value {@link IDeviceListExportInput#locale() locale} to locale.
     * @param locale The value for locale
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder locale(Locale locale) {
      this.locale = Objects.requireNonNull(locale, "locale");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#locale() locale} to locale.
     * @param locale The value for locale
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder locale(Optional<? extends Locale> locale) {
      this.locale = locale.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#zoneId() zoneId} to zoneId.
     * @param zoneId The value for zoneId
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder zoneId(ZoneId zoneId) {
      this.zoneId = Objects.requireNonNull(zoneId, "zoneId");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#zoneId() zoneId} to zoneId.
     * @param zoneId The value for zoneId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder zoneId(Optional<? extends ZoneId> zoneId) {
      this.zoneId = zoneId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#delimiter() delimiter} to delimiter.
     * @param delimiter The value for delimiter
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder delimiter(String delimiter) {
      this.delimiter = Objects.requireNonNull(delimiter, "delimiter");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#delimiter() delimiter} to delimiter.
     * @param delimiter The value for delimiter
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder delimiter(Optional<String> delimiter) {
      this.delimiter = delimiter.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#linebreak() linebreak} to linebreak.
     * @param linebreak The value for linebreak
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder linebreak(String linebreak) {
      this.linebreak = Objects.requireNonNull(linebreak, "linebreak");
      return this;
    }

    /**
     * Initializes the optional value {@link IDeviceListExportInput#linebreak() linebreak} to linebreak.
     * @param linebreak The value for linebreak
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder linebreak(Optional<String> linebreak) {
      this.linebreak = linebreak.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link DeviceListExportInput DeviceListExportInput}.
     * @return An immutable instance of DeviceListExportInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DeviceListExportInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DeviceListExportInput(deviceListId, locale, zoneId, delimiter, linebreak);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE_LIST_ID) != 0) attributes.add("deviceListId");
      return "Cannot build DeviceListExportInput, some of required attributes are not set " + attributes;
    }
  }
}
