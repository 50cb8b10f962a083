package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.EReferencePeriod;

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
 * Immutable implementation of {@link ICreateEnergyContractConditionFeeInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CreateEnergyContractConditionFeeInput.builder()}.
 */
@Generated(from = "ICreateEnergyContractConditionFeeInput", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class CreateEnergyContractConditionFeeInput implements ICreateEnergyContractConditionFeeInput {
  private final String energyContractConditionId;
  private final String name;
  private final Double price;
  private final EReferencePeriod referencePeriod;
  private final String createdByUserId;

  private CreateEnergyContractConditionFeeInput(String energyContractConditionId, String name, Double price,
      EReferencePeriod referencePeriod, String createdByUserId) {
    this.energyContractConditionId = energyContractConditionId;
    this.name = name;
    this.price = price;
    this.referencePeriod = referencePeriod;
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
  public EReferencePeriod referencePeriod() {
    return referencePeriod;
  }

  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  public final CreateEnergyContractConditionFeeInput withEnergyContractConditionId(String value) {
    String newValue = Objects.requireNonNull(value, "energyContractConditionId");
    if (this.energyContractConditionId.equals(newValue)) return this;
    return new CreateEnergyContractConditionFeeInput(newValue, this.name, this.price, this.referencePeriod,
        this.createdByUserId);
  }

  public final CreateEnergyContractConditionFeeInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new CreateEnergyContractConditionFeeInput(this.energyContractConditionId, newValue, this.price,
        this.referencePeriod, this.createdByUserId);
  }

  public final CreateEnergyContractConditionFeeInput withPrice(Double value) {
    Double newValue = Objects.requireNonNull(value, "price");
    if (this.price.equals(newValue)) return this;
    return new CreateEnergyContractConditionFeeInput(this.energyContractConditionId, this.name, newValue,
        this.referencePeriod, this.createdByUserId);
  }

  public final CreateEnergyContractConditionFeeInput withReferencePeriod(EReferencePeriod value) {
    EReferencePeriod newValue = Objects.requireNonNull(value, "referencePeriod");
    if (this.referencePeriod == newValue) return this;
    return new CreateEnergyContractConditionFeeInput(this.energyContractConditionId, this.name, this.price,
        newValue, this.createdByUserId);
  }

  public final CreateEnergyContractConditionFeeInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateEnergyContractConditionFeeInput(this.energyContractConditionId, this.name, this.price,
        this.referencePeriod, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateEnergyContractConditionFeeInput
        && equalTo(0, (CreateEnergyContractConditionFeeInput) another);
  }

  private boolean equalTo(int synthetic, CreateEnergyContractConditionFeeInput another) {
    return energyContractConditionId.equals(another.energyContractConditionId)
        && name.equals(another.name)
        && price.equals(another.price)
        && referencePeriod.equals(another.referencePeriod)
        && createdByUserId.equals(another.createdByUserId);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + energyContractConditionId.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + price.hashCode();
    h += (h << 5) + referencePeriod.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CreateEnergyContractConditionFeeInput{energyContractConditionId=" + energyContractConditionId
        + ", name=" + name + ", price=" + price + ", referencePeriod=" + referencePeriod
        + ", createdByUserId=" + createdByUserId + "}";
  }

  public static CreateEnergyContractConditionFeeInput copyOf(ICreateEnergyContractConditionFeeInput instance) {
    if (instance instanceof CreateEnergyContractConditionFeeInput) {
      return (CreateEnergyContractConditionFeeInput) instance;
    }
    return CreateEnergyContractConditionFeeInput.builder()
        .from(instance)
        .build();
  }

  public static CreateEnergyContractConditionFeeInput.Builder builder() {
    return new CreateEnergyContractConditionFeeInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateEnergyContractConditionFeeInput}; all attributes are required.
   */
  @Generated(from = "ICreateEnergyContractConditionFeeInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENERGY_CONTRACT_CONDITION_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long INIT_BIT_REFERENCE_PERIOD = 0x8L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable String energyContractConditionId;
    private @Nullable String name;
    private @Nullable Double price;
    private @Nullable EReferencePeriod referencePeriod;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final Builder from(ICreateEnergyContractConditionFeeInput instance) {
      Objects.requireNonNull(instance, "instance");
      energyContractConditionId(instance.energyContractConditionId());
      name(instance.name());
      price(instance.price());
      referencePeriod(instance.referencePeriod());
      createdByUserId(instance.createdByUserId());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder energyContractConditionId(String energyContractConditionId) {
      this.energyContractConditionId = Objects.requireNonNull(energyContractConditionId, "energyContractConditionId");
      initBits &= ~INIT_BIT_ENERGY_CONTRACT_CONDITION_ID;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder price(Double price) {
      this.price = Objects.requireNonNull(price, "price");
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder referencePeriod(EReferencePeriod referencePeriod) {
      this.referencePeriod = Objects.requireNonNull(referencePeriod, "referencePeriod");
      initBits &= ~INIT_BIT_REFERENCE_PERIOD;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      initBits &= ~INIT_BIT_CREATED_BY_USER_ID;
      return this;
    }

    public CreateEnergyContractConditionFeeInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateEnergyContractConditionFeeInput(energyContractConditionId, name, price, referencePeriod,
          createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENERGY_CONTRACT_CONDITION_ID) != 0) attributes.add("energyContractConditionId");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      if ((initBits & INIT_BIT_REFERENCE_PERIOD) != 0) attributes.add("referencePeriod");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateEnergyContractConditionFeeInput, some of required attributes are not set " + attributes;
    }
  }
}
