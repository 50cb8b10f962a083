package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment;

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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ICreateEnergyContractDeviceAssigmentInput", generator = "Immutables")
@Immutable
public final class CreateEnergyContractDeviceAssigmentInput implements ICreateEnergyContractDeviceAssigmentInput {
  private final String energyContractId;
  private final String deviceId;
  private final String createdByUserId;
  private final @Nullable Boolean shouldAutoRemoveFromOtherContractsWithSameMedium;

  private CreateEnergyContractDeviceAssigmentInput(
      String energyContractId,
      String deviceId,
      String createdByUserId,
      @Nullable Boolean shouldAutoRemoveFromOtherContractsWithSameMedium) {
    this.energyContractId = energyContractId;
    this.deviceId = deviceId;
    this.createdByUserId = createdByUserId;
    this.shouldAutoRemoveFromOtherContractsWithSameMedium = shouldAutoRemoveFromOtherContractsWithSameMedium;
  }

  /**
   * @return The value of the {@code energyContractId} attribute
   */
  @Override
  public String energyContractId() {
    return energyContractId;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String deviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * @return The value of the {@code shouldAutoRemoveFromOtherContractsWithSameMedium} attribute
   */
  @Override
  public Optional<Boolean> shouldAutoRemoveFromOtherContractsWithSameMedium() {
    return Optional.ofNullable(shouldAutoRemoveFromOtherContractsWithSameMedium);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractDeviceAssigmentInput#energyContractId() energyContractId} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for energyContractId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractDeviceAssigmentInput withEnergyContractId(String value) {
    String newValue = Objects.requireNonNull(value, "energyContractId");
    if (this.energyContractId.equals(newValue)) return this;
    return new CreateEnergyContractDeviceAssigmentInput(
        newValue,
        this.deviceId,
        this.createdByUserId,
        this.shouldAutoRemoveFromOtherContractsWithSameMedium);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractDeviceAssigmentInput#deviceId() deviceId} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractDeviceAssigmentInput withDeviceId(String value) {
    String newValue = Objects.requireNonNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new CreateEnergyContractDeviceAssigmentInput(
        this.energyContractId,
        newValue,
        this.createdByUserId,
        this.shouldAutoRemoveFromOtherContractsWithSameMedium);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractDeviceAssigmentInput#createdByUserId() createdByUserId} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractDeviceAssigmentInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateEnergyContractDeviceAssigmentInput(
        this.energyContractId,
        this.deviceId,
        newValue,
        this.shouldAutoRemoveFromOtherContractsWithSameMedium);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link ICreateEnergyContractDeviceAssigmentInput#shouldAutoRemoveFromOtherContractsWithSameMedium() shouldAutoRemoveFromOtherContractsWithSameMedium} attribute.
   * A value equality check is used to prevent copying if the value is the same.
   * @param value The value for shouldAutoRemoveFromOtherContractsWithSameMedium
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractDeviceAssigmentInput withShouldAutoRemoveFromOtherContractsWithSameMedium(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldAutoRemoveFromOtherContractsWithSameMedium, newValue)) return this;
    return new CreateEnergyContractDeviceAssigmentInput(
        this.energyContractId,
        this.deviceId,
        this.createdByUserId,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractDeviceAssigmentInput#shouldAutoRemoveFromOtherContractsWithSameMedium() shouldAutoRemoveFromOtherContractsWithSameMedium} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldAutoRemoveFromOtherContractsWithSameMedium
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractDeviceAssigmentInput withShouldAutoRemoveFromOtherContractsWithSameMedium(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldAutoRemoveFromOtherContractsWithSameMedium, value)) return this;
    return new CreateEnergyContractDeviceAssigmentInput(
        this.energyContractId,
        this.deviceId,
        this.createdByUserId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code CreateEnergyContractDeviceAssigmentInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateEnergyContractDeviceAssigmentInput
        && equalTo(0, (CreateEnergyContractDeviceAssigmentInput) another);
  }

  private boolean equalTo(int synthetic, CreateEnergyContractDeviceAssigmentInput another) {
    return energyContractId.equals(another.energyContractId)
        && deviceId.equals(another.deviceId)
        && createdByUserId.equals(another.createdByUserId)
        && Objects.equals(shouldAutoRemoveFromOtherContractsWithSameMedium, another.shouldAutoRemoveFromOtherContractsWithSameMedium);
  }

  /**
   * Computes a hash code from attributes: {@code energyContractId}, {@code deviceId}, {@code createdByUserId}, {@code shouldAutoRemoveFromOtherContractsWithSameMedium}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + energyContractId.hashCode();
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    h += (h << 5) + Objects.hashCode(shouldAutoRemoveFromOtherContractsWithSameMedium);
    return h;
  }

  /**
   * Prints the immutable value {@code CreateEnergyContractDeviceAssigmentInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreateEnergyContractDeviceAssigmentInput{");
    builder.append("energyContractId=").append(energyContractId);
    builder.append(", ");
    builder.append("deviceId=").append(deviceId);
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    if (shouldAutoRemoveFromOtherContractsWithSameMedium != null) {
      builder.append(", ");
      builder.append("shouldAutoRemoveFromOtherContractsWithSameMedium=").append(shouldAutoRemoveFromOtherContractsWithSameMedium);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICreateEnergyContractDeviceAssigmentInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateEnergyContractDeviceAssigmentInput instance
   */
  public static CreateEnergyContractDeviceAssigmentInput copyOf(ICreateEnergyContractDeviceAssigmentInput instance) {
    if (instance instanceof CreateEnergyContractDeviceAssigmentInput) {
      return (CreateEnergyContractDeviceAssigmentInput) instance;
    }
    return CreateEnergyContractDeviceAssigmentInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateEnergyContractDeviceAssigmentInput CreateEnergyContractDeviceAssigmentInput}.
   *
   * @return A new CreateEnergyContractDeviceAssigmentInput builder
   */
  public static CreateEnergyContractDeviceAssigmentInput.Builder builder() {
    return new CreateEnergyContractDeviceAssigmentInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateEnergyContractDeviceAssigmentInput CreateEnergyContractDeviceAssigmentInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreateEnergyContractDeviceAssigmentInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENERGY_CONTRACT_ID = 0x1L;
    private static final long INIT_BIT_DEVICE_ID = 0x2L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String energyContractId;
    private @Nullable String deviceId;
    private @Nullable String createdByUserId;
    private @Nullable Boolean shouldAutoRemoveFromOtherContractsWithSameMedium;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateEnergyContractDeviceAssigmentInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateEnergyContractDeviceAssigmentInput instance) {
      Objects.requireNonNull(instance, "instance");
      energyContractId(instance.energyContractId());
      deviceId(instance.deviceId());
      createdByUserId(instance.createdByUserId());
      Optional<Boolean> shouldAutoRemoveFromOtherContractsWithSameMediumOptional = instance.shouldAutoRemoveFromOtherContractsWithSameMedium();
      if (shouldAutoRemoveFromOtherContractsWithSameMediumOptional.isPresent()) {
        shouldAutoRemoveFromOtherContractsWithSameMedium(shouldAutoRemoveFromOtherContractsWithSameMediumOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractDeviceAssigmentInput#energyContractId() energyContractId} attribute.
     * @param energyContractId The value for energyContractId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder energyContractId(String energyContractId) {
      this.energyContractId = Objects.requireNonNull(energyContractId, "energyContractId");
      initBits &= ~INIT_BIT_ENERGY_CONTRACT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractDeviceAssigmentInput#deviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceId(String deviceId) {
      this.deviceId = Objects.requireNonNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractDeviceAssigmentInput#createdByUserId() createdByUserId} attribute.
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
     * Initializes the value for the optional {@link ICreateEnergyContractDeviceAssigmentInput#shouldAutoRemoveFromOtherContractsWithSameMedium() shouldAutoRemoveFromOtherContractsWithSameMedium} attribute.
     * @param shouldAutoRemoveFromOtherContractsWithSameMedium The value for shouldAutoRemoveFromOtherContractsWithSameMedium
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldAutoRemoveFromOtherContractsWithSameMedium(boolean shouldAutoRemoveFromOtherContractsWithSameMedium) {
      this.shouldAutoRemoveFromOtherContractsWithSameMedium = shouldAutoRemoveFromOtherContractsWithSameMedium;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractDeviceAssigmentInput#shouldAutoRemoveFromOtherContractsWithSameMedium() shouldAutoRemoveFromOtherContractsWithSameMedium} to shouldAutoRemoveFromOtherContractsWithSameMedium.
     * @param shouldAutoRemoveFromOtherContractsWithSameMedium The value for shouldAutoRemoveFromOtherContractsWithSameMedium
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldAutoRemoveFromOtherContractsWithSameMedium(Optional<Boolean> shouldAutoRemoveFromOtherContractsWithSameMedium) {
      this.shouldAutoRemoveFromOtherContractsWithSameMedium = shouldAutoRemoveFromOtherContractsWithSameMedium.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CreateEnergyContractDeviceAssigmentInput CreateEnergyContractDeviceAssigmentInput}.
     * @return An immutable instance of CreateEnergyContractDeviceAssigmentInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CreateEnergyContractDeviceAssigmentInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateEnergyContractDeviceAssigmentInput(
          energyContractId,
          deviceId,
          createdByUserId,
          shouldAutoRemoveFromOtherContractsWithSameMedium);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENERGY_CONTRACT_ID) != 0) attributes.add("energyContractId");
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateEnergyContractDeviceAssigmentInput, some of required attributes are not set " + attributes;
    }
  }
}
