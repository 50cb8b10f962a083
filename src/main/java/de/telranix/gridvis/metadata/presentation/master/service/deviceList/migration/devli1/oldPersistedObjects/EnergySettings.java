package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IEnergySettings}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code EnergySettings.builder()}.
 */
@Generated(from = "IEnergySettings", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EnergySettings
    implements IEnergySettings {
  private final @Nullable String tariff;

  private EnergySettings(@Nullable String tariff) {
    this.tariff = tariff;
  }

  /**
   * @return the id of the tariff (time period) the energy values are calculated for, if any
   */
  @JsonProperty(value = "tariff")
  @Override
  public Optional<String> tariff() {
    return Optional.ofNullable(tariff);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IEnergySettings#tariff() tariff} attribute.
   * @param value The value for tariff
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergySettings withTariff(String value) {
    String newValue = Objects.requireNonNull(value, "tariff");
    if (Objects.equals(this.tariff, newValue)) return this;
    return new EnergySettings(newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IEnergySettings#tariff() tariff} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for tariff
   * @return A modified copy or {@code this} if not changed
   */
  public final EnergySettings withTariff(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.tariff, value)) return this;
    return new EnergySettings(value);
  }

  /**
   * This instance is equal to all instances of {@code EnergySettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EnergySettings
        && equalsByValue((EnergySettings) another);
  }

  private boolean equalsByValue(EnergySettings another) {
    return Objects.equals(tariff, another.tariff);
  }

  /**
   * Computes a hash code from attributes: {@code tariff}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + Objects.hashCode(tariff);
    return h;
  }

  /**
   * Prints the immutable value {@code EnergySettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("EnergySettings{");
    if (tariff != null) {
      builder.append("tariff=").append(tariff);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "IEnergySettings", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonDeserialize
  static final class Json
      implements IEnergySettings {
    @JsonIgnore @Nullable Optional<String> _tariff = Optional.empty();

    @JsonProperty(value = "tariff")
    public void setTariff(Optional<String> tariff) {
      this._tariff = tariff;
    }

    @Override
    public Optional<String> tariff() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static EnergySettings fromJson(Json json) {
    EnergySettings.Builder builder = EnergySettings.builder();
    if (json._tariff != null) {
      builder.tariff(json._tariff);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IEnergySettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnergySettings instance
   */
  public static EnergySettings copyOf(IEnergySettings instance) {
    if (instance instanceof EnergySettings) {
      return (EnergySettings) instance;
    }
    return EnergySettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EnergySettings EnergySettings}.
   * <pre>
   * EnergySettings.builder()
   *    .tariff(Optional&lt;String&gt;) // optional {@link IEnergySettings#tariff() tariff}
   *    .build();
   * </pre>
   * @return A new EnergySettings builder
   */
  public static EnergySettings.Builder builder() {
    return new EnergySettings.Builder();
  }

  /**
   * Builds instances of type {@link EnergySettings EnergySettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IEnergySettings", generator = "Immutables")
  public static final class Builder {
    private @Nullable String tariff;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IEnergySettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IEnergySettings instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<String> tariffOptional = instance.tariff();
      if (tariffOptional.isPresent()) {
        tariff(tariffOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergySettings#tariff() tariff} to tariff.
     * @param tariff The value for tariff
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tariff(String tariff) {
      this.tariff = Objects.requireNonNull(tariff, "tariff");
      return this;
    }

    /**
     * Initializes the optional value {@link IEnergySettings#tariff() tariff} to tariff.
     * @param tariff The value for tariff
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty(value = "tariff")
    public final Builder tariff(Optional<String> tariff) {
      this.tariff = tariff.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link EnergySettings EnergySettings}.
     * @return An immutable instance of EnergySettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public EnergySettings build() {
      return new EnergySettings(tariff);
    }
  }
}
