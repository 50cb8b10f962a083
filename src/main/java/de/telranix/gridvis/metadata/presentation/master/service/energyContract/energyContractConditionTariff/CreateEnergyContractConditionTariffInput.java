package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff;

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

/**
 * Immutable implementation of {@link ICreateEnergyContractConditionTariffInput}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "ICreateEnergyContractConditionTariffInput", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class CreateEnergyContractConditionTariffInput implements ICreateEnergyContractConditionTariffInput {
  private final String energyContractConditionId;
  private final String name;
  private final Double price;
  private final @Nullable String timePeriodId;
  private final String createdByUserId;

  private CreateEnergyContractConditionTariffInput(
      String energyContractConditionId,
      String name,
      Double price,
      @Nullable String timePeriodId,
      String createdByUserId) {
    this.energyContractConditionId = energyContractConditionId;
    this.name = name;
    this.price = price;
    this.timePeriodId = timePeriodId;
    this.createdByUserId = createdByUserId;
  }

  @Override
  public String energyContractConditionId() {
    return energyContractConditionId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Double price() {
    return price;
  }

  @Override
  public Optional<String> timePeriodId() {
    return Optional.ofNullable(timePeriodId);
  }

  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#energyContractConditionId() energyContractConditionId} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for energyContractConditionId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withEnergyContractConditionId(String value) {
    String newValue = Objects.requireNonNull(value, "energyContractConditionId");
    if (this.energyContractConditionId.equals(newValue)) return this;
    return new CreateEnergyContractConditionTariffInput(newValue, this.name, this.price, this.timePeriodId, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#name() name} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new CreateEnergyContractConditionTariffInput(this.energyContractConditionId, newValue, this.price, this.timePeriodId, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#price() price} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withPrice(Double value) {
    Double newValue = Objects.requireNonNull(value, "price");
    if (this.price.equals(newValue)) return this;
    return new CreateEnergyContractConditionTariffInput(this.energyContractConditionId, this.name, newValue, this.timePeriodId, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#timePeriodId() timePeriodId} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timePeriodId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withTimePeriodId(String value) {
    String newValue = Objects.requireNonNull(value, "timePeriodId");
    if (Objects.equals(this.timePeriodId, newValue)) return this;
    return new CreateEnergyContractConditionTariffInput(this.energyContractConditionId, this.name, this.price, newValue, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#timePeriodId() timePeriodId} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for timePeriodId
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withTimePeriodId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.timePeriodId, value)) return this;
    return new CreateEnergyContractConditionTariffInput(this.energyContractConditionId, this.name, this.price, value, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with a value for the {@link ICreateEnergyContractConditionTariffInput#createdByUserId() createdByUserId} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionTariffInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateEnergyContractConditionTariffInput(this.energyContractConditionId, this.name, this.price, this.timePeriodId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CreateEnergyContractConditionTariffInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateEnergyContractConditionTariffInput
        && equalTo(0, (CreateEnergyContractConditionTariffInput) another);
  }

  private boolean equalTo(int synthetic, CreateEnergyContractConditionTariffInput another) {
    return energyContractConditionId.equals(another.energyContractConditionId)
        && name.equals(another.name)
        && price.equals(another.price)
        && Objects.equals(timePeriodId, another.timePeriodId)
        && createdByUserId.equals(another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code energyContractConditionId}, {@code name}, {@code price}, {@code timePeriodId}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + energyContractConditionId.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + price.hashCode();
    h += (h << 5) + Objects.hashCode(timePeriodId);
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateEnergyContractConditionTariffInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreateEnergyContractConditionTariffInput{");
    builder.append("energyContractConditionId=").append(energyContractConditionId);
    builder.append(", ");
    builder.append("name=").append(name);
    builder.append(", ");
    builder.append("price=").append(price);
    if (timePeriodId != null) {
      builder.append(", ");
      builder.append("timePeriodId=").append(timePeriodId);
    }
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICreateEnergyContractConditionTariffInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateEnergyContractConditionTariffInput instance
   */
  public static CreateEnergyContractConditionTariffInput copyOf(ICreateEnergyContractConditionTariffInput instance) {
    if (instance instanceof CreateEnergyContractConditionTariffInput) {
      return (CreateEnergyContractConditionTariffInput) instance;
    }
    return CreateEnergyContractConditionTariffInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateEnergyContractConditionTariffInput CreateEnergyContractConditionTariffInput}.
   * <pre>
   * CreateEnergyContractConditionTariffInput.builder()
   *    .energyContractConditionId(String) // required {@link ICreateEnergyContractConditionTariffInput#energyContractConditionId() energyContractConditionId}
   *    .name(String) // required {@link ICreateEnergyContractConditionTariffInput#name() name}
   *    .price(Double) // required {@link ICreateEnergyContractConditionTariffInput#price() price}
   *    .timePeriodId(String) // optional {@link ICreateEnergyContractConditionTariffInput#timePeriodId() timePeriodId}
   *    .createdByUserId(String) // required {@link ICreateEnergyContractConditionTariffInput#createdByUserId() createdByUserId}
   *    .build();
   * </pre>
   * @return A new CreateEnergyContractConditionTariffInput builder
   */
  public static CreateEnergyContractConditionTariffInput.Builder builder() {
    return new CreateEnergyContractConditionTariffInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateEnergyContractConditionTariffInput CreateEnergyContractConditionTariffInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreateEnergyContractConditionTariffInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENERGY_CONTRACT_CONDITION_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String energyContractConditionId;
    private @Nullable String name;
    private @Nullable Double price;
    private @Nullable String timePeriodId;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateEnergyContractConditionTariffInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateEnergyContractConditionTariffInput instance) {
      Objects.requireNonNull(instance, "instance");
      energyContractConditionId(instance.energyContractConditionId());
      name(instance.name());
      price(instance.price());
      Optional<String> timePeriodIdOptional = instance.timePeriodId();
      if (timePeriodIdOptional.isPresent()) {
        timePeriodId(timePeriodIdOptional);
      }
      createdByUserId(instance.createdByUserId());
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionTariffInput#energyContractConditionId() energyContractConditionId} attribute.
     * @param energyContractConditionId The value for energyContractConditionId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder energyContractConditionId(String energyContractConditionId) {
      this.energyContractConditionId = Objects.requireNonNull(energyContractConditionId, "energyContractConditionId");
      initBits &= ~INIT_BIT_ENERGY_CONTRACT_CONDITION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionTariffInput#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionTariffInput#price() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder price(Double price) {
      this.price = Objects.requireNonNull(price, "price");
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionTariffInput#timePeriodId() timePeriodId} to timePeriodId.
     * @param timePeriodId The value for timePeriodId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodId(String timePeriodId) {
      this.timePeriodId = Objects.requireNonNull(timePeriodId, "timePeriodId");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionTariffInput#timePeriodId() timePeriodId} to timePeriodId.
     * @param timePeriodId The value for timePeriodId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodId(Optional<String> timePeriodId) {
      this.timePeriodId = timePeriodId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionTariffInput#createdByUserId() createdByUserId} attribute.
     * @param createdByUserId The value for createdByUserId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      initBits &= ~INIT_BIT_CREATED_BY_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link CreateEnergyContractConditionTariffInput CreateEnergyContractConditionTariffInput}.
     * @return An immutable instance of CreateEnergyContractConditionTariffInput
     * @throws IllegalStateException if any required attributes are missing
     */
    public CreateEnergyContractConditionTariffInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateEnergyContractConditionTariffInput(
          energyContractConditionId,
          name,
          price,
          timePeriodId,
          createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENERGY_CONTRACT_CONDITION_ID) != 0) attributes.add("energyContractConditionId");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateEnergyContractConditionTariffInput, some of required attributes are not set " + attributes;
    }
  }
}
