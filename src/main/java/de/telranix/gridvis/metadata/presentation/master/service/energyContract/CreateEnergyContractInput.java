package de.telranix.gridvis.metadata.presentation.master.service.energyContract;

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

@Generated(from = "ICreateEnergyContractInput", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class CreateEnergyContractInput implements ICreateEnergyContractInput {
  private final String name;
  private final String currency;
  private final String color;
  private final String mediumId;
  private final String defaultPriceReferenceUnitId;
  private final String createdByUserId;

  private CreateEnergyContractInput(
      String name,
      String currency,
      String color,
      String mediumId,
      String defaultPriceReferenceUnitId,
      String createdByUserId) {
    this.name = name;
    this.currency = currency;
    this.color = color;
    this.mediumId = mediumId;
    this.defaultPriceReferenceUnitId = defaultPriceReferenceUnitId;
    this.createdByUserId = createdByUserId;
  }

  /**
   * Energy contract name.
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * Energy contract currency.
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String currency() {
    return currency;
  }

  /**
   * Energy contract color.
   * @return The value of the {@code color} attribute
   */
  @Override
  public String color() {
    return color;
  }

  /**
   * Energy contract medium id.
   * @return The value of the {@code mediumId} attribute
   */
  @Override
  public String mediumId() {
    return mediumId;
  }

  /**
   * Default price reference unit id.
   * @return The value of the {@code defaultPriceReferenceUnitId} attribute
   */
  @Override
  public String defaultPriceReferenceUnitId() {
    return defaultPriceReferenceUnitId;
  }

  /**
   * Unique id of the user which creates.
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        newValue,
        this.currency,
        this.color,
        this.mediumId,
        this.defaultPriceReferenceUnitId,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#currency() currency} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withCurrency(String value) {
    String newValue = Objects.requireNonNull(value, "currency");
    if (this.currency.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        this.name,
        newValue,
        this.color,
        this.mediumId,
        this.defaultPriceReferenceUnitId,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#color() color} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for color
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withColor(String value) {
    String newValue = Objects.requireNonNull(value, "color");
    if (this.color.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        this.name,
        this.currency,
        newValue,
        this.mediumId,
        this.defaultPriceReferenceUnitId,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#mediumId() mediumId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediumId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withMediumId(String value) {
    String newValue = Objects.requireNonNull(value, "mediumId");
    if (this.mediumId.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        this.name,
        this.currency,
        this.color,
        newValue,
        this.defaultPriceReferenceUnitId,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#defaultPriceReferenceUnitId() defaultPriceReferenceUnitId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultPriceReferenceUnitId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withDefaultPriceReferenceUnitId(String value) {
    String newValue = Objects.requireNonNull(value, "defaultPriceReferenceUnitId");
    if (this.defaultPriceReferenceUnitId.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        this.name,
        this.currency,
        this.color,
        this.mediumId,
        newValue,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractInput#createdByUserId() createdByUserId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateEnergyContractInput(
        this.name,
        this.currency,
        this.color,
        this.mediumId,
        this.defaultPriceReferenceUnitId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code CreateEnergyContractInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateEnergyContractInput
        && equalTo(0, (CreateEnergyContractInput) another);
  }

  private boolean equalTo(int synthetic, CreateEnergyContractInput another) {
    return name.equals(another.name)
        && currency.equals(another.currency)
        && color.equals(another.color)
        && mediumId.equals(another.mediumId)
        && defaultPriceReferenceUnitId.equals(another.defaultPriceReferenceUnitId)
        && createdByUserId.equals(another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code currency}, {@code color}, {@code mediumId}, {@code defaultPriceReferenceUnitId}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + color.hashCode();
    h += (h << 5) + mediumId.hashCode();
    h += (h << 5) + defaultPriceReferenceUnitId.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateEnergyContractInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateEnergyContractInput{"
        + "name=" + name
        + ", currency=" + currency
        + ", color=" + color
        + ", mediumId=" + mediumId
        + ", defaultPriceReferenceUnitId=" + defaultPriceReferenceUnitId
        + ", createdByUserId=" + createdByUserId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ICreateEnergyContractInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateEnergyContractInput instance
   */
  public static CreateEnergyContractInput copyOf(ICreateEnergyContractInput instance) {
    if (instance instanceof CreateEnergyContractInput) {
      return (CreateEnergyContractInput) instance;
    }
    return CreateEnergyContractInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateEnergyContractInput CreateEnergyContractInput}.
   * <pre>
   * CreateEnergyContractInput.builder()
   *    .name(String) // required {@link ICreateEnergyContractInput#name() name}
   *    .currency(String) // required {@link ICreateEnergyContractInput#currency() currency}
   *    .color(String) // required {@link ICreateEnergyContractInput#color() color}
   *    .mediumId(String) // required {@link ICreateEnergyContractInput#mediumId() mediumId}
   *    .defaultPriceReferenceUnitId(String) // required {@link ICreateEnergyContractInput#defaultPriceReferenceUnitId() defaultPriceReferenceUnitId}
   *    .createdByUserId(String) // required {@link ICreateEnergyContractInput#createdByUserId() createdByUserId}
   *    .build();
   * </pre>
   * @return A new CreateEnergyContractInput builder
   */
  public static CreateEnergyContractInput.Builder builder() {
    return new CreateEnergyContractInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateEnergyContractInput CreateEnergyContractInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreateEnergyContractInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_CURRENCY = 0x2L;
    private static final long INIT_BIT_COLOR = 0x4L;
    private static final long INIT_BIT_MEDIUM_ID = 0x8L;
    private static final long INIT_BIT_DEFAULT_PRICE_REFERENCE_UNIT_ID = 0x10L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable String name;
    private @Nullable String currency;
    private @Nullable String color;
    private @Nullable String mediumId;
    private @Nullable String defaultPriceReferenceUnitId;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateEnergyContractInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateEnergyContractInput instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      currency(instance.currency());
      color(instance.color());
      mediumId(instance.mediumId());
      defaultPriceReferenceUnitId(instance.defaultPriceReferenceUnitId());
      createdByUserId(instance.createdByUserId());
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#name() name} attribute.
     * @param name Energy contract name.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#currency() currency} attribute.
     * @param currency Energy contract currency.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currency(String currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#color() color} attribute.
     * @param color Energy contract color.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder color(String color) {
      this.color = Objects.requireNonNull(color, "color");
      initBits &= ~INIT_BIT_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#mediumId() mediumId} attribute.
     * @param mediumId Energy contract medium id.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder mediumId(String mediumId) {
      this.mediumId = Objects.requireNonNull(mediumId, "mediumId");
      initBits &= ~INIT_BIT_MEDIUM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#defaultPriceReferenceUnitId() defaultPriceReferenceUnitId} attribute.
     * @param defaultPriceReferenceUnitId Default price reference unit id.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder defaultPriceReferenceUnitId(String defaultPriceReferenceUnitId) {
      this.defaultPriceReferenceUnitId = Objects.requireNonNull(defaultPriceReferenceUnitId, "defaultPriceReferenceUnitId");
      initBits &= ~INIT_BIT_DEFAULT_PRICE_REFERENCE_UNIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractInput#createdByUserId() createdByUserId} attribute.
     * @param createdByUserId Unique id of the user which creates.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      initBits &= ~INIT_BIT_CREATED_BY_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link CreateEnergyContractInput CreateEnergyContractInput}.
     * @return An immutable instance of CreateEnergyContractInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CreateEnergyContractInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateEnergyContractInput(name, currency, color, mediumId, defaultPriceReferenceUnitId, createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_COLOR) != 0) attributes.add("color");
      if ((initBits & INIT_BIT_MEDIUM_ID) != 0) attributes.add("mediumId");
      if ((initBits & INIT_BIT_DEFAULT_PRICE_REFERENCE_UNIT_ID) != 0) attributes.add("defaultPriceReferenceUnitId");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateEnergyContractInput, some of required attributes are not set " + attributes;
    }
  }
}
