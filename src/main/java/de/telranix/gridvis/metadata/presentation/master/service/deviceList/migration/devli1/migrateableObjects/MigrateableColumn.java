package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;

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

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@Generated(from = "IMigrateableDeviceList.IMigrateableColumn", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class MigrateableColumn implements IMigrateableDeviceList.IMigrateableColumn {
  private final String id;
  private final EDeviceListColumnType type;
  private final @Nullable String name;
  private final Integer position;
  private final @Nullable EDeviceListSortingOrder sortingOrder;
  private final @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs primitiveArgs;
  private final @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs meausrementArgs;

  private MigrateableColumn(
      String id,
      EDeviceListColumnType type,
      @Nullable String name,
      Integer position,
      @Nullable EDeviceListSortingOrder sortingOrder,
      @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs primitiveArgs,
      @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs meausrementArgs) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.position = position;
    this.sortingOrder = sortingOrder;
    this.primitiveArgs = primitiveArgs;
    this.meausrementArgs = meausrementArgs;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public EDeviceListColumnType type() {
    return type;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @Override
  public Integer position() {
    return position;
  }

  /**
   * @return The value of the {@code sortingOrder} attribute
   */
  @Override
  public Optional<EDeviceListSortingOrder> sortingOrder() {
    return Optional.ofNullable(sortingOrder);
  }

  /**
   * @return The value of the {@code primitiveArgs} attribute
   */
  @Override
  public Optional<IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs> primitiveArgs() {
    return Optional.ofNullable(primitiveArgs);
  }

  /**
   * @return The value of the {@code meausrementArgs} attribute
   */
  @Override
  public Optional<IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs> meausrementArgs() {
    return Optional.ofNullable(meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new MigrateableColumn(newValue, this.type, this.name, this.position, this.sortingOrder, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withType(EDeviceListColumnType value) {
    EDeviceListColumnType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new MigrateableColumn(this.id, newValue, this.name, this.position, this.sortingOrder, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#name() name} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new MigrateableColumn(this.id, this.type, newValue, this.position, this.sortingOrder, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for name
   * @return A modified copy of {@code this} object
   */
  public final MigrateableColumn withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new MigrateableColumn(this.id, this.type, value, this.position, this.sortingOrder, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#position() position} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "position");
    if (this.position.equals(newValue)) return this;
    return new MigrateableColumn(this.id, this.type, this.name, newValue, this.sortingOrder, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#sortingOrder() sortingOrder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sortingOrder
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withSortingOrder(EDeviceListSortingOrder value) {
    EDeviceListSortingOrder newValue = Objects.requireNonNull(value, "sortingOrder");
    if (this.sortingOrder == newValue) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, newValue, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn#sortingOrder() sortingOrder} attribute.
   * A reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for sortingOrder
   * @return A modified copy of {@code this} object
   */
  public final MigrateableColumn withSortingOrder(Optional<? extends EDeviceListSortingOrder> optional) {
    EDeviceListSortingOrder value = optional.orElse(null);
    if (this.sortingOrder == value) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, value, this.primitiveArgs, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#primitiveArgs() primitiveArgs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primitiveArgs
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withPrimitiveArgs(IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs value) {
    IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs newValue = Objects.requireNonNull(value, "primitiveArgs");
    if (this.primitiveArgs == newValue) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, this.sortingOrder, newValue, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn#primitiveArgs() primitiveArgs} attribute.
   * A reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for primitiveArgs
   * @return A modified copy of {@code this} object
   */
  public final MigrateableColumn withPrimitiveArgs(Optional<? extends IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs> optional) {
    IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs value = optional.orElse(null);
    if (this.primitiveArgs == value) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, this.sortingOrder, value, this.meausrementArgs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn#meausrementArgs() meausrementArgs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for meausrementArgs
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableColumn withMeausrementArgs(IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs value) {
    IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs newValue = Objects.requireNonNull(value, "meausrementArgs");
    if (this.meausrementArgs == newValue) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, this.sortingOrder, this.primitiveArgs, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn#meausrementArgs() meausrementArgs} attribute.
   * A reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for meausrementArgs
   * @return A modified copy of {@code this} object
   */
  public final MigrateableColumn withMeausrementArgs(Optional<? extends IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs> optional) {
    IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs value = optional.orElse(null);
    if (this.meausrementArgs == value) return this;
    return new MigrateableColumn(this.id, this.type, this.name, this.position, this.sortingOrder, this.primitiveArgs, value);
  }

  /**
   * This instance is equal to all instances of {@code MigrateableColumn} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableColumn
        && equalTo(0, (MigrateableColumn) another);
  }

  private boolean equalTo(int synthetic, MigrateableColumn another) {
    return id.equals(another.id)
        && type.equals(another.type)
        && Objects.equals(name, another.name)
        && position.equals(another.position)
        && Objects.equals(sortingOrder, another.sortingOrder)
        && Objects.equals(primitiveArgs, another.primitiveArgs)
        && Objects.equals(meausrementArgs, another.meausrementArgs);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}, {@code name}, {@code position}, {@code sortingOrder}, {@code primitiveArgs}, {@code meausrementArgs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + position.hashCode();
    h += (h << 5) + Objects.hashCode(sortingOrder);
    h += (h << 5) + Objects.hashCode(primitiveArgs);
    h += (h << 5) + Objects.hashCode(meausrementArgs);
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableColumn} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MigrateableColumn{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("type=").append(type);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    builder.append(", ");
    builder.append("position=").append(position);
    if (sortingOrder != null) {
      builder.append(", ");
      builder.append("sortingOrder=").append(sortingOrder);
    }
    if (primitiveArgs != null) {
      builder.append(", ");
      builder.append("primitiveArgs=").append(primitiveArgs);
    }
    if (meausrementArgs != null) {
      builder.append(", ");
      builder.append("meausrementArgs=").append(meausrementArgs);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableDeviceList.IMigrateableColumn} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableColumn instance
   */
  public static MigrateableColumn copyOf(IMigrateableDeviceList.IMigrateableColumn instance) {
    if (instance instanceof MigrateableColumn) {
      return (MigrateableColumn) instance;
    }
    return MigrateableColumn.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableColumn MigrateableColumn}.
   * <pre>
   * MigrateableColumn.builder()
   *    .id(String) // required {@link IMigrateableDeviceList.IMigrateableColumn#id() id}
   *    .type(de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType) // required {@link IMigrateableDeviceList.IMigrateableColumn#type() type}
   *    .name(String) // optional {@link IMigrateableDeviceList.IMigrateableColumn#name() name}
   *    .position(Integer) // required {@link IMigrateableDeviceList.IMigrateableColumn#position() position}
   *    .sortingOrder(de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder) // optional {@link IMigrateableDeviceList.IMigrateableColumn#sortingOrder() sortingOrder}
   *    .primitiveArgs(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs) // optional {@link IMigrateableDeviceList.IMigrateableColumn#primitiveArgs() primitiveArgs}
   *    .meausrementArgs(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs) // optional {@link IMigrateableDeviceList.IMigrateableColumn#meausrementArgs() meausrementArgs}
   *    .build();
   * </pre>
   * @return A new MigrateableColumn builder
   */
  public static MigrateableColumn.Builder builder() {
    return new MigrateableColumn.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableColumn MigrateableColumn}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList.IMigrateableColumn", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_POSITION = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String id;
    private @Nullable EDeviceListColumnType type;
    private @Nullable String name;
    private @Nullable Integer position;
    private @Nullable EDeviceListSortingOrder sortingOrder;
    private @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs primitiveArgs;
    private @Nullable IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs meausrementArgs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableDeviceList.IMigrateableColumn} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableDeviceList.IMigrateableColumn instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      type(instance.type());
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      position(instance.position());
      Optional<EDeviceListSortingOrder> sortingOrderOptional = instance.sortingOrder();
      if (sortingOrderOptional.isPresent()) {
        sortingOrder(sortingOrderOptional);
      }
      Optional<IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs> primitiveArgsOptional = instance.primitiveArgs();
      if (primitiveArgsOptional.isPresent()) {
        primitiveArgs(primitiveArgsOptional);
      }
      Optional<IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs> meausrementArgsOptional = instance.meausrementArgs();
      if (meausrementArgsOptional.isPresent()) {
        meausrementArgs(meausrementArgsOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder type(EDeviceListColumnType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#position() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder position(Integer position) {
      this.position = Objects.requireNonNull(position, "position");
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#sortingOrder() sortingOrder} attribute.
     * @param sortingOrder The value for sortingOrder
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sortingOrder(EDeviceListSortingOrder sortingOrder) {
      this.sortingOrder = Objects.requireNonNull(sortingOrder, "sortingOrder");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn#sortingOrder() sortingOrder} to sortingOrder.
     * @param sortingOrder The value for sortingOrder
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sortingOrder(Optional<? extends EDeviceListSortingOrder> sortingOrder) {
      this.sortingOrder = sortingOrder.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#primitiveArgs() primitiveArgs} attribute.
     * @param primitiveArgs The value for primitiveArgs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder primitiveArgs(IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs primitiveArgs) {
      this.primitiveArgs = Objects.requireNonNull(primitiveArgs, "primitiveArgs");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn#primitiveArgs() primitiveArgs} to primitiveArgs.
     * @param primitiveArgs The value for primitiveArgs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder primitiveArgs(Optional<? extends IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs> primitiveArgs) {
      this.primitiveArgs = primitiveArgs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn#meausrementArgs() meausrementArgs} attribute.
     * @param meausrementArgs The value for meausrementArgs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder meausrementArgs(IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs meausrementArgs) {
      this.meausrementArgs = Objects.requireNonNull(meausrementArgs, "meausrementArgs");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn#meausrementArgs() meausrementArgs} to meausrementArgs.
     * @param meausrementArgs The value for meausrementArgs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder meausrementArgs(Optional<? extends IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs> meausrementArgs) {
      this.meausrementArgs = meausrementArgs.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link MigrateableColumn MigrateableColumn}.
     * @return An immutable instance of MigrateableColumn
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateableColumn build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableColumn(id, type, name, position, sortingOrder, primitiveArgs, meausrementArgs);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      return "Cannot build MigrateableColumn, some of required attributes are not set " + attributes;
    }
  }
}
