package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs", generator = "Immutables")
@Immutable
public final class MigrateablePrimitiveColumnArgs
    implements IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs {
  private final EPrimitiveDeviceListColumnProperty primitiveProperty;

  private MigrateablePrimitiveColumnArgs(EPrimitiveDeviceListColumnProperty primitiveProperty) {
    this.primitiveProperty = primitiveProperty;
  }

  /**
   * @return The value of the {@code primitiveProperty} attribute
   */
  @Override
  public EPrimitiveDeviceListColumnProperty primitiveProperty() {
    return primitiveProperty;
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs#primitiveProperty() primitiveProperty} attribute. An equals check used to prevent copying of the same value by returning {@code this}. */
  public final MigrateablePrimitiveColumnArgs withPrimitiveProperty(EPrimitiveDeviceListColumnProperty value) {
    EPrimitiveDeviceListColumnProperty newValue = Objects.requireNonNull(value, "primitiveProperty");
    if (this.primitiveProperty == newValue) return this;
    return new MigrateablePrimitiveColumnArgs(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateablePrimitiveColumnArgs
        && equalTo(0, (MigrateablePrimitiveColumnArgs) another);
  }

  private boolean equalTo(int synthetic, MigrateablePrimitiveColumnArgs another) {
    return primitiveProperty.equals(another.primitiveProperty);
  }

  /**
   * Computes a hash code from attributes: {@code primitiveProperty}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + primitiveProperty.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateablePrimitiveColumnArgs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MigrateablePrimitiveColumnArgs{"
        + "primitiveProperty=" + primitiveProperty
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateablePrimitiveColumnArgs instance
   */
  public static MigrateablePrimitiveColumnArgs copyOf(IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs instance) {
    if (instance instanceof MigrateablePrimitiveColumnArgs) {
      return (MigrateablePrimitiveColumnArgs) instance;
    }
    return MigrateablePrimitiveColumnArgs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateablePrimitiveColumnArgs MigrateablePrimitiveColumnArgs}.
   * @return A new MigrateablePrimitiveColumnArgs builder
   */
  public static MigrateablePrimitiveColumnArgs.Builder builder() {
    return new MigrateablePrimitiveColumnArgs.Builder();
  }

  /**
   * Builds instances of type {@link MigrateablePrimitiveColumnArgs MigrateablePrimitiveColumnArgs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PRIMITIVE_PROPERTY = 0x1L;
    private long initBits = 0x1;

    private @Nullable EPrimitiveDeviceListColumnProperty primitiveProperty;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateablePrimitiveColumnArgs} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs instance) {
      Objects.requireNonNull(instance, "instance");
      primitiveProperty(instance.primitiveProperty());
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs#primitiveProperty() primitiveProperty} attribute.
     * @param primitiveProperty The value for primitiveProperty 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder primitiveProperty(EPrimitiveDeviceListColumnProperty primitiveProperty) {
      this.primitiveProperty = Objects.requireNonNull(primitiveProperty, "primitiveProperty");
      initBits &= ~INIT_BIT_PRIMITIVE_PROPERTY;
      return this;
    }

    /**
     * Builds a new {@link MigrateablePrimitiveColumnArgs MigrateablePrimitiveColumnArgs}.
     * @return An immutable instance of MigrateablePrimitiveColumnArgs
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateablePrimitiveColumnArgs build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateablePrimitiveColumnArgs(primitiveProperty);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMITIVE_PROPERTY) != 0) attributes.add("primitiveProperty");
      return "Cannot build MigrateablePrimitiveColumnArgs, some of required attributes are not set " + attributes;
    }
  }
}
