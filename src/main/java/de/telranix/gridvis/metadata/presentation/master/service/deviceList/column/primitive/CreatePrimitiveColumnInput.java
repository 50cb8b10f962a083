package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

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

@Generated(from = "ICreatePrimitiveColumnInput", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class CreatePrimitiveColumnInput implements ICreatePrimitiveColumnInput {
  private final EPrimitiveDeviceListColumnProperty property;
  private final @Nullable String name;

  private CreatePrimitiveColumnInput(EPrimitiveDeviceListColumnProperty property, @Nullable String name) {
    this.property = property;
    this.name = name;
  }

  @Override
  public EPrimitiveDeviceListColumnProperty property() {
    return property;
  }

  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreatePrimitiveColumnInput#property() property} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for property
   * @return A modified copy of the {@code this} object
   */
  public final CreatePrimitiveColumnInput withProperty(EPrimitiveDeviceListColumnProperty value) {
    EPrimitiveDeviceListColumnProperty newValue = Objects.requireNonNull(value, "property");
    if (this.property == newValue) return this;
    return new CreatePrimitiveColumnInput(newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreatePrimitiveColumnInput#name() name} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CreatePrimitiveColumnInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new CreatePrimitiveColumnInput(this.property, newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreatePrimitiveColumnInput#name() name} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final CreatePrimitiveColumnInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new CreatePrimitiveColumnInput(this.property, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreatePrimitiveColumnInput
        && equalTo(0, (CreatePrimitiveColumnInput) another);
  }

  private boolean equalTo(int synthetic, CreatePrimitiveColumnInput another) {
    return property.equals(another.property)
        && Objects.equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code property}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + property.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code CreatePrimitiveColumnInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreatePrimitiveColumnInput{");
    builder.append("property=").append(property);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code CreatePrimitiveColumnInput} instance.
   * @param instance The instance to copy
   * @return A copied immutable CreatePrimitiveColumnInput instance
   */
  public static CreatePrimitiveColumnInput copyOf(ICreatePrimitiveColumnInput instance) {
    if (instance instanceof CreatePrimitiveColumnInput) {
      return (CreatePrimitiveColumnInput) instance;
    }
    return CreatePrimitiveColumnInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreatePrimitiveColumnInput CreatePrimitiveColumnInput}.
   * @return A new CreatePrimitiveColumnInput builder
   */
  public static CreatePrimitiveColumnInput.Builder builder() {
    return new CreatePrimitiveColumnInput.Builder();
  }

  /**
   * Builds instances of type {@link CreatePrimitiveColumnInput CreatePrimitiveColumnInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreatePrimitiveColumnInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PROPERTY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable EPrimitiveDeviceListColumnProperty property;
    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreatePrimitiveColumnInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreatePrimitiveColumnInput instance) {
      Objects.requireNonNull(instance, "instance");
      property(instance.property());
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICreatePrimitiveColumnInput#property() property} attribute.
     * @param property The value for property 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder property(EPrimitiveDeviceListColumnProperty property) {
      this.property = Objects.requireNonNull(property, "property");
      initBits &= ~INIT_BIT_PROPERTY;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreatePrimitiveColumnInput#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreatePrimitiveColumnInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CreatePrimitiveColumnInput CreatePrimitiveColumnInput}.
     * @return An immutable instance of CreatePrimitiveColumnInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CreatePrimitiveColumnInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreatePrimitiveColumnInput(property, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROPERTY) != 0) attributes.add("property");
      return "Cannot build CreatePrimitiveColumnInput, some of required attributes are not set " + attributes;
    }
  }
}
