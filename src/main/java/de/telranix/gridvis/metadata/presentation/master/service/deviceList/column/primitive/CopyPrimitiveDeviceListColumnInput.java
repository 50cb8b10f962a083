package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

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

@Generated(from = "ICopyPrimitiveDeviceListColumnInput", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class CopyPrimitiveDeviceListColumnInput implements ICopyPrimitiveDeviceListColumnInput {
  private final String columnId;
  private final @Nullable String name;

  private CopyPrimitiveDeviceListColumnInput(String columnId, @Nullable String name) {
    this.columnId = columnId;
    this.name = name;
  }

  @Override
  public String columnId() {
    return columnId;
  }

  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyPrimitiveDeviceListColumnInput#columnId() columnId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnId
   * @return A modified copy of the {@code this} object
   */
  public final CopyPrimitiveDeviceListColumnInput withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new CopyPrimitiveDeviceListColumnInput(newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyPrimitiveDeviceListColumnInput#name() name} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CopyPrimitiveDeviceListColumnInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new CopyPrimitiveDeviceListColumnInput(this.columnId, newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICopyPrimitiveDeviceListColumnInput#name() name} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final CopyPrimitiveDeviceListColumnInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new CopyPrimitiveDeviceListColumnInput(this.columnId, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CopyPrimitiveDeviceListColumnInput
        && equalTo(0, (CopyPrimitiveDeviceListColumnInput) another);
  }

  private boolean equalTo(int synthetic, CopyPrimitiveDeviceListColumnInput another) {
    return columnId.equals(another.columnId)
        && Objects.equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code columnId}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code CopyPrimitiveDeviceListColumnInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CopyPrimitiveDeviceListColumnInput{");
    builder.append("columnId=").append(columnId);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code CopyPrimitiveDeviceListColumnInput} instance.
   * @param instance The instance to copy
   * @return A copied immutable CopyPrimitiveDeviceListColumnInput instance
   */
  public static CopyPrimitiveDeviceListColumnInput copyOf(ICopyPrimitiveDeviceListColumnInput instance) {
    if (instance instanceof CopyPrimitiveDeviceListColumnInput) {
      return (CopyPrimitiveDeviceListColumnInput) instance;
    }
    return CopyPrimitiveDeviceListColumnInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CopyPrimitiveDeviceListColumnInput CopyPrimitiveDeviceListColumnInput}.
   * @return A new CopyPrimitiveDeviceListColumnInput builder
   */
  public static CopyPrimitiveDeviceListColumnInput.Builder builder() {
    return new CopyPrimitiveDeviceListColumnInput.Builder();
  }

  /**
   * Builds instances of type {@link CopyPrimitiveDeviceListColumnInput CopyPrimitiveDeviceListColumnInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICopyPrimitiveDeviceListColumnInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_COLUMN_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String columnId;
    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICopyPrimitiveDeviceListColumnInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICopyPrimitiveDeviceListColumnInput instance) {
      Objects.requireNonNull(instance, "instance");
      columnId(instance.columnId());
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyPrimitiveDeviceListColumnInput#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyPrimitiveDeviceListColumnInput#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyPrimitiveDeviceListColumnInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CopyPrimitiveDeviceListColumnInput CopyPrimitiveDeviceListColumnInput}.
     * @return An immutable instance of CopyPrimitiveDeviceListColumnInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CopyPrimitiveDeviceListColumnInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CopyPrimitiveDeviceListColumnInput(columnId, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      return "Cannot build CopyPrimitiveDeviceListColumnInput, some of required attributes are not set " + attributes;
    }
  }
}
