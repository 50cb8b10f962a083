package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.ETaxReferenceType;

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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IUpdateEnergyContractConditionTaxInput", generator = "Immutables")
@Immutable
public final class UpdateEnergyContractConditionTaxInput implements IUpdateEnergyContractConditionTaxInput {
  private final String id;
  private final @Nullable String name;
  private final @Nullable Double price;
  private final @Nullable ETaxReferenceType taxReferencePeriod;

  private UpdateEnergyContractConditionTaxInput(
      String id,
      @Nullable String name,
      @Nullable Double price,
      @Nullable ETaxReferenceType taxReferencePeriod) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.taxReferencePeriod = taxReferencePeriod;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public Optional<Double> price() {
    return Optional.ofNullable(price);
  }

  /**
   * @return The value of the {@code taxReferencePeriod} attribute
   */
  @Override
  public Optional<ETaxReferenceType> taxReferencePeriod() {
    return Optional.ofNullable(taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateEnergyContractConditionTaxInput#id() id} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new UpdateEnergyContractConditionTaxInput(newValue, this.name, this.price, this.taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IUpdateEnergyContractConditionTaxInput#name() name} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value The value for name
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, newValue, this.price, this.taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateEnergyContractConditionTaxInput#name() name} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, value, this.price, this.taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IUpdateEnergyContractConditionTaxInput#price() price} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value The value for price
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withPrice(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.price, newValue)) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, this.name, newValue, this.taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateEnergyContractConditionTaxInput#price() price} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for price
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withPrice(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.price, value)) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, this.name, value, this.taxReferencePeriod);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link IUpdateEnergyContractConditionTaxInput#taxReferencePeriod() taxReferencePeriod} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value The value for taxReferencePeriod
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withTaxReferencePeriod(ETaxReferenceType value) {
    ETaxReferenceType newValue = Objects.requireNonNull(value, "taxReferencePeriod");
    if (this.taxReferencePeriod == newValue) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, this.name, this.price, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateEnergyContractConditionTaxInput#taxReferencePeriod() taxReferencePeriod} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for taxReferencePeriod
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionTaxInput withTaxReferencePeriod(Optional<? extends ETaxReferenceType> optional) {
    ETaxReferenceType value = optional.orElse(null);
    if (this.taxReferencePeriod == value) return this;
    return new UpdateEnergyContractConditionTaxInput(this.id, this.name, this.price, value);
  }

  /**
   * This instance is equal to all instances of {@code UpdateEnergyContractConditionTaxInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpdateEnergyContractConditionTaxInput
        && equalTo(0, (UpdateEnergyContractConditionTaxInput) another);
  }

  private boolean equalTo(int synthetic, UpdateEnergyContractConditionTaxInput another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(price, another.price)
        && Objects.equals(taxReferencePeriod, another.taxReferencePeriod);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code price}, {@code taxReferencePeriod}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(price);
    h += (h << 5) + Objects.hashCode(taxReferencePeriod);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEnergyContractConditionTaxInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdateEnergyContractConditionTaxInput{");
    builder.append("id=").append(id);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    if (price != null) {
      builder.append(", ");
      builder.append("price=").append(price);
    }
    if (taxReferencePeriod != null) {
      builder.append(", ");
      builder.append("taxReferencePeriod=").append(taxReferencePeriod);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IUpdateEnergyContractConditionTaxInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEnergyContractConditionTaxInput instance
   */
  public static UpdateEnergyContractConditionTaxInput copyOf(IUpdateEnergyContractConditionTaxInput instance) {
    if (instance instanceof UpdateEnergyContractConditionTaxInput) {
      return (UpdateEnergyContractConditionTaxInput) instance;
    }
    return UpdateEnergyContractConditionTaxInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpdateEnergyContractConditionTaxInput UpdateEnergyContractConditionTaxInput}.
   *
   * @return A new UpdateEnergyContractConditionTaxInput builder
   */
  public static UpdateEnergyContractConditionTaxInput.Builder builder() {
    return new UpdateEnergyContractConditionTaxInput.Builder();
  }

  /**
   * Builds instances of type {@link UpdateEnergyContractConditionTaxInput UpdateEnergyContractConditionTaxInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpdateEnergyContractConditionTaxInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable Double price;
    private @Nullable ETaxReferenceType taxReferencePeriod;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IUpdateEnergyContractConditionTaxInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IUpdateEnergyContractConditionTaxInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      Optional<Double> priceOptional = instance.price();
      if (priceOptional.isPresent()) {
        price(priceOptional);
      }
      Optional<ETaxReferenceType> taxReferencePeriodOptional = instance.taxReferencePeriod();
      if (taxReferencePeriodOptional.isPresent()) {
        taxReferencePeriod(taxReferencePeriodOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateEnergyContractConditionTaxInput#id() id} attribute.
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
     * Initializes the value for the optional {@link IUpdateEnergyContractConditionTaxInput#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateEnergyContractConditionTaxInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the optional {@link IUpdateEnergyContractConditionTaxInput#price() price} attribute.
     * @param price The value for price
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder price(double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateEnergyContractConditionTaxInput#price() price} to price.
     * @param price The value for price
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder price(Optional<Double> price) {
      this.price = price.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the optional {@link IUpdateEnergyContractConditionTaxInput#taxReferencePeriod() taxReferencePeriod} attribute.
     * @param taxReferencePeriod The value for taxReferencePeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder taxReferencePeriod(ETaxReferenceType taxReferencePeriod) {
      this.taxReferencePeriod = Objects.requireNonNull(taxReferencePeriod, "taxReferencePeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateEnergyContractConditionTaxInput#taxReferencePeriod() taxReferencePeriod} to taxReferencePeriod.
     * @param taxReferencePeriod The value for taxReferencePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder taxReferencePeriod(Optional<? extends ETaxReferenceType> taxReferencePeriod) {
      this.taxReferencePeriod = taxReferencePeriod.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpdateEnergyContractConditionTaxInput UpdateEnergyContractConditionTaxInput}.
     * @return An immutable instance of UpdateEnergyContractConditionTaxInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpdateEnergyContractConditionTaxInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdateEnergyContractConditionTaxInput(id, name, price, taxReferencePeriod);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateEnergyContractConditionTaxInput, some of required attributes are not set " + attributes;
    }
  }
}
