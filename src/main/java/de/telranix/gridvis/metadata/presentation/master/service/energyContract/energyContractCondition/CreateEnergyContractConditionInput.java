package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.LocalDateTime;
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

@Generated(
    from = "ICreateEnergyContractConditionInput",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class CreateEnergyContractConditionInput
    implements ICreateEnergyContractConditionInput {
  private final String energyContractId;
  private final LocalDateTime effectiveFrom;
  private final @Nullable Double carbonDioxideEmissionFactor;
  private final @Nullable Double carbonDioxidePricePerTon;
  private final @Nullable Double conversionFactor;
  private final @Nullable Double netCalorificValue;
  private final @Nullable String netCalorificValueBaseUnitId;
  private final @Nullable Double grossCalorificValue;
  private final @Nullable String grossCalorificValueBaseUnitId;
  private final @Nullable Boolean shouldUseGrossCalorificValueForCarbonEmission;
  private final @Nullable Boolean shouldUseGrossCalorificValueForEnergyEquivalent;
  private final @Nullable String contractPartnerName;
  private final @Nullable String customerNumber;
  private final @Nullable Integer contractPeriodMonths;
  private final @Nullable Double fixedRateTariffPrice;
  private final String createdByUserId;

  private CreateEnergyContractConditionInput(
      String energyContractId,
      LocalDateTime effectiveFrom,
      @Nullable Double carbonDioxideEmissionFactor,
      @Nullable Double carbonDioxidePricePerTon,
      @Nullable Double conversionFactor,
      @Nullable Double netCalorificValue,
      @Nullable String netCalorificValueBaseUnitId,
      @Nullable Double grossCalorificValue,
      @Nullable String grossCalorificValueBaseUnitId,
      @Nullable Boolean shouldUseGrossCalorificValueForCarbonEmission,
      @Nullable Boolean shouldUseGrossCalorificValueForEnergyEquivalent,
      @Nullable String contractPartnerName,
      @Nullable String customerNumber,
      @Nullable Integer contractPeriodMonths,
      @Nullable Double fixedRateTariffPrice,
      String createdByUserId) {
    this.energyContractId = energyContractId;
    this.effectiveFrom = effectiveFrom;
    this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor;
    this.carbonDioxidePricePerTon = carbonDioxidePricePerTon;
    this.conversionFactor = conversionFactor;
    this.netCalorificValue = netCalorificValue;
    this.netCalorificValueBaseUnitId = netCalorificValueBaseUnitId;
    this.grossCalorificValue = grossCalorificValue;
    this.grossCalorificValueBaseUnitId = grossCalorificValueBaseUnitId;
    this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission;
    this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent;
    this.contractPartnerName = contractPartnerName;
    this.customerNumber = customerNumber;
    this.contractPeriodMonths = contractPeriodMonths;
    this.fixedRateTariffPrice = fixedRateTariffPrice;
    this.createdByUserId = createdByUserId;
  }

  @Override
  public String energyContractId() {
    return energyContractId;
  }

  @Override
  public LocalDateTime effectiveFrom() {
    return effectiveFrom;
  }

  @Override
  public Optional<Double> carbonDioxideEmissionFactor() {
    return Optional.ofNullable(carbonDioxideEmissionFactor);
  }

  @Override
  public Optional<Double> carbonDioxidePricePerTon() {
    return Optional.ofNullable(carbonDioxidePricePerTon);
  }

  @Override
  public Optional<Double> conversionFactor() {
    return Optional.ofNullable(conversionFactor);
  }

  @Override
  public Optional<Double> netCalorificValue() {
    return Optional.ofNullable(netCalorificValue);
  }

  @Override
  public Optional<String> netCalorificValueBaseUnitId() {
    return Optional.ofNullable(netCalorificValueBaseUnitId);
  }

  @Override
  public Optional<Double> grossCalorificValue() {
    return Optional.ofNullable(grossCalorificValue);
  }

  @Override
  public Optional<String> grossCalorificValueBaseUnitId() {
    return Optional.ofNullable(grossCalorificValueBaseUnitId);
  }

  @Override
  public Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission() {
    return Optional.ofNullable(shouldUseGrossCalorificValueForCarbonEmission);
  }

  @Override
  public Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent() {
    return Optional.ofNullable(shouldUseGrossCalorificValueForEnergyEquivalent);
  }

  @Override
  public Optional<String> contractPartnerName() {
    return Optional.ofNullable(contractPartnerName);
  }

  @Override
  public Optional<String> customerNumber() {
    return Optional.ofNullable(customerNumber);
  }

  @Override
  public Optional<Integer> contractPeriodMonths() {
    return Optional.ofNullable(contractPeriodMonths);
  }

  @Override
  public Optional<Double> fixedRateTariffPrice() {
    return Optional.ofNullable(fixedRateTariffPrice);
  }

  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractConditionInput#energyContractId() energyContractId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for energyContractId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withEnergyContractId(String value) {
    String newValue = Objects.requireNonNull(value, "energyContractId");
    if (this.energyContractId.equals(newValue)) return this;
    return new CreateEnergyContractConditionInput(
        newValue,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractConditionInput#effectiveFrom() effectiveFrom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for effectiveFrom
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withEffectiveFrom(LocalDateTime value) {
    if (this.effectiveFrom == value) return this;
    LocalDateTime newValue = Objects.requireNonNull(value, "effectiveFrom");
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        newValue,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} attribute.
   * @param value The value for carbonDioxideEmissionFactor
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withCarbonDioxideEmissionFactor(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.carbonDioxideEmissionFactor, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        newValue,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for carbonDioxideEmissionFactor
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withCarbonDioxideEmissionFactor(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.carbonDioxideEmissionFactor, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        value,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} attribute.
   * @param value The value for carbonDioxidePricePerTon
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withCarbonDioxidePricePerTon(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.carbonDioxidePricePerTon, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        newValue,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for carbonDioxidePricePerTon
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withCarbonDioxidePricePerTon(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.carbonDioxidePricePerTon, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        value,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#conversionFactor() conversionFactor} attribute.
   * @param value The value for conversionFactor
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withConversionFactor(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.conversionFactor, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        newValue,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#conversionFactor() conversionFactor} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for conversionFactor
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withConversionFactor(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.conversionFactor, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        value,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#netCalorificValue() netCalorificValue} attribute.
   * @param value The value for netCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withNetCalorificValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.netCalorificValue, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        newValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#netCalorificValue() netCalorificValue} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for netCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withNetCalorificValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.netCalorificValue, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        value,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for netCalorificValueBaseUnitId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withNetCalorificValueBaseUnitId(String value) {
    String newValue = Objects.requireNonNull(value, "netCalorificValueBaseUnitId");
    if (Objects.equals(this.netCalorificValueBaseUnitId, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        newValue,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional Another value for netCalorificValueBaseUnitId
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withNetCalorificValueBaseUnitId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.netCalorificValueBaseUnitId, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        value,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} attribute.
   * @param value The value for grossCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withGrossCalorificValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.grossCalorificValue, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        newValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for grossCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withGrossCalorificValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.grossCalorificValue, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        value,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for grossCalorificValueBaseUnitId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withGrossCalorificValueBaseUnitId(String value) {
    String newValue = Objects.requireNonNull(value, "grossCalorificValueBaseUnitId");
    if (Objects.equals(this.grossCalorificValueBaseUnitId, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        newValue,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional Another value for grossCalorificValueBaseUnitId
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withGrossCalorificValueBaseUnitId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.grossCalorificValueBaseUnitId, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        value,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} attribute.
   * @param value The value for shouldUseGrossCalorificValueForCarbonEmission
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withShouldUseGrossCalorificValueForCarbonEmission(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldUseGrossCalorificValueForCarbonEmission, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        newValue,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldUseGrossCalorificValueForCarbonEmission
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withShouldUseGrossCalorificValueForCarbonEmission(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldUseGrossCalorificValueForCarbonEmission, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        value,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} attribute.
   * @param value The value for shouldUseGrossCalorificValueForEnergyEquivalent
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withShouldUseGrossCalorificValueForEnergyEquivalent(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldUseGrossCalorificValueForEnergyEquivalent, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        newValue,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldUseGrossCalorificValueForEnergyEquivalent
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withShouldUseGrossCalorificValueForEnergyEquivalent(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldUseGrossCalorificValueForEnergyEquivalent, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        value,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#contractPartnerName() contractPartnerName} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contractPartnerName
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withContractPartnerName(String value) {
    String newValue = Objects.requireNonNull(value, "contractPartnerName");
    if (Objects.equals(this.contractPartnerName, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        newValue,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#contractPartnerName() contractPartnerName} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional Another value for contractPartnerName
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withContractPartnerName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.contractPartnerName, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        value,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#customerNumber() customerNumber} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for customerNumber
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withCustomerNumber(String value) {
    String newValue = Objects.requireNonNull(value, "customerNumber");
    if (Objects.equals(this.customerNumber, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        newValue,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ICreateEnergyContractConditionInput#customerNumber() customerNumber} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional Another value for customerNumber
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withCustomerNumber(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.customerNumber, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        value,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} attribute.
   * @param value The value for contractPeriodMonths
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withContractPeriodMonths(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.contractPeriodMonths, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        newValue,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for contractPeriodMonths
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withContractPeriodMonths(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.contractPeriodMonths, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        value,
        this.fixedRateTariffPrice,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} attribute.
   * @param value The value for fixedRateTariffPrice
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withFixedRateTariffPrice(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.fixedRateTariffPrice, newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        newValue,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fixedRateTariffPrice
   * @return A modified copy of {@code this} object
   */
  public final CreateEnergyContractConditionInput withFixedRateTariffPrice(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.fixedRateTariffPrice, value)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        value,
        this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateEnergyContractConditionInput#createdByUserId() createdByUserId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CreateEnergyContractConditionInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateEnergyContractConditionInput(
        this.energyContractId,
        this.effectiveFrom,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths,
        this.fixedRateTariffPrice,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code CreateEnergyContractConditionInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateEnergyContractConditionInput
        && equalTo(0, (CreateEnergyContractConditionInput) another);
  }

  private boolean equalTo(int synthetic, CreateEnergyContractConditionInput another) {
    return energyContractId.equals(another.energyContractId)
        && effectiveFrom.equals(another.effectiveFrom)
        && Objects.equals(carbonDioxideEmissionFactor, another.carbonDioxideEmissionFactor)
        && Objects.equals(carbonDioxidePricePerTon, another.carbonDioxidePricePerTon)
        && Objects.equals(conversionFactor, another.conversionFactor)
        && Objects.equals(netCalorificValue, another.netCalorificValue)
        && Objects.equals(netCalorificValueBaseUnitId, another.netCalorificValueBaseUnitId)
        && Objects.equals(grossCalorificValue, another.grossCalorificValue)
        && Objects.equals(grossCalorificValueBaseUnitId, another.grossCalorificValueBaseUnitId)
        && Objects.equals(shouldUseGrossCalorificValueForCarbonEmission, another.shouldUseGrossCalorificValueForCarbonEmission)
        && Objects.equals(shouldUseGrossCalorificValueForEnergyEquivalent, another.shouldUseGrossCalorificValueForEnergyEquivalent)
        && Objects.equals(contractPartnerName, another.contractPartnerName)
        && Objects.equals(customerNumber, another.customerNumber)
        && Objects.equals(contractPeriodMonths, another.contractPeriodMonths)
        && Objects.equals(fixedRateTariffPrice, another.fixedRateTariffPrice)
        && createdByUserId.equals(another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code energyContractId}, {@code effectiveFrom}, {@code carbonDioxideEmissionFactor}, {@code carbonDioxidePricePerTon}, {@code conversionFactor}, {@code netCalorificValue}, {@code netCalorificValueBaseUnitId}, {@code grossCalorificValue}, {@code grossCalorificValueBaseUnitId}, {@code shouldUseGrossCalorificValueForCarbonEmission}, {@code shouldUseGrossCalorificValueForEnergyEquivalent}, {@code contractPartnerName}, {@code customerNumber}, {@code contractPeriodMonths}, {@code fixedRateTariffPrice}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + energyContractId.hashCode();
    h += (h << 5) + effectiveFrom.hashCode();
    h += (h << 5) + Objects.hashCode(carbonDioxideEmissionFactor);
    h += (h << 5) + Objects.hashCode(carbonDioxidePricePerTon);
    h += (h << 5) + Objects.hashCode(conversionFactor);
    h += (h << 5) + Objects.hashCode(netCalorificValue);
    h += (h << 5) + Objects.hashCode(netCalorificValueBaseUnitId);
    h += (h << 5) + Objects.hashCode(grossCalorificValue);
    h += (h << 5) + Objects.hashCode(grossCalorificValueBaseUnitId);
    h += (h << 5) + Objects.hashCode(shouldUseGrossCalorificValueForCarbonEmission);
    h += (h << 5) + Objects.hashCode(shouldUseGrossCalorificValueForEnergyEquivalent);
    h += (h << 5) + Objects.hashCode(contractPartnerName);
    h += (h << 5) + Objects.hashCode(customerNumber);
    h += (h << 5) + Objects.hashCode(contractPeriodMonths);
    h += (h << 5) + Objects.hashCode(fixedRateTariffPrice);
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateEnergyContractConditionInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreateEnergyContractConditionInput{");
    builder.append("energyContractId=").append(energyContractId);
    builder.append(", ");
    builder.append("effectiveFrom=").append(effectiveFrom);
    if (carbonDioxideEmissionFactor != null) {
      builder.append(", ");
      builder.append("carbonDioxideEmissionFactor=").append(carbonDioxideEmissionFactor);
    }
    if (carbonDioxidePricePerTon != null) {
      builder.append(", ");
      builder.append("carbonDioxidePricePerTon=").append(carbonDioxidePricePerTon);
    }
    if (conversionFactor != null) {
      builder.append(", ");
      builder.append("conversionFactor=").append(conversionFactor);
    }
    if (netCalorificValue != null) {
      builder.append(", ");
      builder.append("netCalorificValue=").append(netCalorificValue);
    }
    if (netCalorificValueBaseUnitId != null) {
      builder.append(", ");
      builder.append("netCalorificValueBaseUnitId=").append(netCalorificValueBaseUnitId);
    }
    if (grossCalorificValue != null) {
      builder.append(", ");
      builder.append("grossCalorificValue=").append(grossCalorificValue);
    }
    if (grossCalorificValueBaseUnitId != null) {
      builder.append(", ");
      builder.append("grossCalorificValueBaseUnitId=").append(grossCalorificValueBaseUnitId);
    }
    if (shouldUseGrossCalorificValueForCarbonEmission != null) {
      builder.append(", ");
      builder.append("shouldUseGrossCalorificValueForCarbonEmission=").append(shouldUseGrossCalorificValueForCarbonEmission);
    }
    if (shouldUseGrossCalorificValueForEnergyEquivalent != null) {
      builder.append(", ");
      builder.append("shouldUseGrossCalorificValueForEnergyEquivalent=").append(shouldUseGrossCalorificValueForEnergyEquivalent);
    }
    if (contractPartnerName != null) {
      builder.append(", ");
      builder.append("contractPartnerName=").append(contractPartnerName);
    }
    if (customerNumber != null) {
      builder.append(", ");
      builder.append("customerNumber=").append(customerNumber);
    }
    if (contractPeriodMonths != null) {
      builder.append(", ");
      builder.append("contractPeriodMonths=").append(contractPeriodMonths);
    }
    if (fixedRateTariffPrice != null) {
      builder.append(", ");
      builder.append("fixedRateTariffPrice=").append(fixedRateTariffPrice);
    }
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICreateEnergyContractConditionInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateEnergyContractConditionInput instance
   */
  public static CreateEnergyContractConditionInput copyOf(ICreateEnergyContractConditionInput instance) {
    if (instance instanceof CreateEnergyContractConditionInput) {
      return (CreateEnergyContractConditionInput) instance;
    }
    return CreateEnergyContractConditionInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateEnergyContractConditionInput CreateEnergyContractConditionInput}.
   * <pre>
   * CreateEnergyContractConditionInput.builder()
   *    .energyContractId(String) // required [1]
   *    .effectiveFrom(java.time.LocalDateTime) // required [2]
   *    .carbonDioxideEmissionFactor(Double) // optional
   *    .carbonDioxidePricePerTon(Double) // optional
   *    .conversionFactor(Double) // optional
   *    .netCalorificValue(Double) // optional
   *    .netCalorificValueBaseUnitId(String) // optional 
   *    .grossCalorificValue(Double) // optional
   *    .grossCalorificValueBaseUnitId(String) // optional 
   *    .shouldUseGrossCalorificValueForCarbonEmission(boolean) // optional
   *    .shouldUseGrossCalorificValueForEnergyEquivalent(boolean) // optional
   *    .contractPartnerName(String) // optional 
   *    .customerNumber(String) // optional 
   *    .contractPeriodMonths(int) // optional
   *    .fixedRateTariffPrice(Double) // optional
   *    .createdByUserId(String) // required [3]
   *    .build();
   * </pre>
   * @return A new CreateEnergyContractConditionInput builder
   */
  public static CreateEnergyContractConditionInput.Builder builder() {
    return new CreateEnergyContractConditionInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateEnergyContractConditionInput CreateEnergyContractConditionInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ICreateEnergyContractConditionInput",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ENERGY_CONTRACT_ID = 0x1L;
    private static final long INIT_BIT_EFFECTIVE_FROM = 0x2L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String energyContractId;
    private @Nullable LocalDateTime effectiveFrom;
    private @Nullable Double carbonDioxideEmissionFactor;
    private @Nullable Double carbonDioxidePricePerTon;
    private @Nullable Double conversionFactor;
    private @Nullable Double netCalorificValue;
    private @Nullable String netCalorificValueBaseUnitId;
    private @Nullable Double grossCalorificValue;
    private @Nullable String grossCalorificValueBaseUnitId;
    private @Nullable Boolean shouldUseGrossCalorificValueForCarbonEmission;
    private @Nullable Boolean shouldUseGrossCalorificValueForEnergyEquivalent;
    private @Nullable String contractPartnerName;
    private @Nullable String customerNumber;
    private @Nullable Integer contractPeriodMonths;
    private @Nullable Double fixedRateTariffPrice;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateEnergyContractConditionInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateEnergyContractConditionInput instance) {
      Objects.requireNonNull(instance, "instance");
      energyContractId(instance.energyContractId());
      effectiveFrom(instance.effectiveFrom());
      Optional<Double> carbonDioxideEmissionFactorOptional = instance.carbonDioxideEmissionFactor();
      if (carbonDioxideEmissionFactorOptional.isPresent()) {
        carbonDioxideEmissionFactor(carbonDioxideEmissionFactorOptional);
      }
      Optional<Double> carbonDioxidePricePerTonOptional = instance.carbonDioxidePricePerTon();
      if (carbonDioxidePricePerTonOptional.isPresent()) {
        carbonDioxidePricePerTon(carbonDioxidePricePerTonOptional);
      }
      Optional<Double> conversionFactorOptional = instance.conversionFactor();
      if (conversionFactorOptional.isPresent()) {
        conversionFactor(conversionFactorOptional);
      }
      Optional<Double> netCalorificValueOptional = instance.netCalorificValue();
      if (netCalorificValueOptional.isPresent()) {
        netCalorificValue(netCalorificValueOptional);
      }
      Optional<String> netCalorificValueBaseUnitIdOptional = instance.netCalorificValueBaseUnitId();
      if (netCalorificValueBaseUnitIdOptional.isPresent()) {
        netCalorificValueBaseUnitId(netCalorificValueBaseUnitIdOptional);
      }
      Optional<Double> grossCalorificValueOptional = instance.grossCalorificValue();
      if (grossCalorificValueOptional.isPresent()) {
        grossCalorificValue(grossCalorificValueOptional);
      }
      Optional<String> grossCalorificValueBaseUnitIdOptional = instance.grossCalorificValueBaseUnitId();
      if (grossCalorificValueBaseUnitIdOptional.isPresent()) {
        grossCalorificValueBaseUnitId(grossCalorificValueBaseUnitIdOptional);
      }
      Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmissionOptional = instance.shouldUseGrossCalorificValueForCarbonEmission();
      if (shouldUseGrossCalorificValueForCarbonEmissionOptional.isPresent()) {
        shouldUseGrossCalorificValueForCarbonEmission(shouldUseGrossCalorificValueForCarbonEmissionOptional);
      }
      Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalentOptional = instance.shouldUseGrossCalorificValueForEnergyEquivalent();
      if (shouldUseGrossCalorificValueForEnergyEquivalentOptional.isPresent()) {
        shouldUseGrossCalorificValueForEnergyEquivalent(shouldUseGrossCalorificValueForEnergyEquivalentOptional);
      }
      Optional<String> contractPartnerNameOptional = instance.contractPartnerName();
      if (contractPartnerNameOptional.isPresent()) {
        contractPartnerName(contractPartnerNameOptional);
      }
      Optional<String> customerNumberOptional = instance.customerNumber();
      if (customerNumberOptional.isPresent()) {
        customerNumber(customerNumberOptional);
      }
      Optional<Integer> contractPeriodMonthsOptional = instance.contractPeriodMonths();
      if (contractPeriodMonthsOptional.isPresent()) {
        contractPeriodMonths(contractPeriodMonthsOptional);
      }
      Optional<Double> fixedRateTariffPriceOptional = instance.fixedRateTariffPrice();
      if (fixedRateTariffPriceOptional.isPresent()) {
        fixedRateTariffPrice(fixedRateTariffPriceOptional);
      }
      createdByUserId(instance.createdByUserId());
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionInput#energyContractId() energyContractId} attribute.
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
     * Initializes the value for the {@link ICreateEnergyContractConditionInput#effectiveFrom() effectiveFrom} attribute.
     * @param effectiveFrom The value for effectiveFrom 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder effectiveFrom(LocalDateTime effectiveFrom) {
      this.effectiveFrom = Objects.requireNonNull(effectiveFrom, "effectiveFrom");
      initBits &= ~INIT_BIT_EFFECTIVE_FROM;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} to carbonDioxideEmissionFactor.
     * @param carbonDioxideEmissionFactor The value for carbonDioxideEmissionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder carbonDioxideEmissionFactor(double carbonDioxideEmissionFactor) {
      this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} to carbonDioxideEmissionFactor.
     * @param carbonDioxideEmissionFactor The value for carbonDioxideEmissionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder carbonDioxideEmissionFactor(Optional<Double> carbonDioxideEmissionFactor) {
      this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} to carbonDioxidePricePerTon.
     * @param carbonDioxidePricePerTon The value for carbonDioxidePricePerTon
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder carbonDioxidePricePerTon(double carbonDioxidePricePerTon) {
      this.carbonDioxidePricePerTon = carbonDioxidePricePerTon;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} to carbonDioxidePricePerTon.
     * @param carbonDioxidePricePerTon The value for carbonDioxidePricePerTon
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder carbonDioxidePricePerTon(Optional<Double> carbonDioxidePricePerTon) {
      this.carbonDioxidePricePerTon = carbonDioxidePricePerTon.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#conversionFactor() conversionFactor} to conversionFactor.
     * @param conversionFactor The value for conversionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder conversionFactor(double conversionFactor) {
      this.conversionFactor = conversionFactor;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#conversionFactor() conversionFactor} to conversionFactor.
     * @param conversionFactor The value for conversionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder conversionFactor(Optional<Double> conversionFactor) {
      this.conversionFactor = conversionFactor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#netCalorificValue() netCalorificValue} to netCalorificValue.
     * @param netCalorificValue The value for netCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder netCalorificValue(double netCalorificValue) {
      this.netCalorificValue = netCalorificValue;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#netCalorificValue() netCalorificValue} to netCalorificValue.
     * @param netCalorificValue The value for netCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder netCalorificValue(Optional<Double> netCalorificValue) {
      this.netCalorificValue = netCalorificValue.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} to netCalorificValueBaseUnitId.
     * @param netCalorificValueBaseUnitId The value for netCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder netCalorificValueBaseUnitId(String netCalorificValueBaseUnitId) {
      this.netCalorificValueBaseUnitId = Objects.requireNonNull(netCalorificValueBaseUnitId, "netCalorificValueBaseUnitId");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} to netCalorificValueBaseUnitId.
     * @param netCalorificValueBaseUnitId The value for netCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder netCalorificValueBaseUnitId(Optional<String> netCalorificValueBaseUnitId) {
      this.netCalorificValueBaseUnitId = netCalorificValueBaseUnitId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} to grossCalorificValue.
     * @param grossCalorificValue The value for grossCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder grossCalorificValue(double grossCalorificValue) {
      this.grossCalorificValue = grossCalorificValue;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} to grossCalorificValue.
     * @param grossCalorificValue The value for grossCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder grossCalorificValue(Optional<Double> grossCalorificValue) {
      this.grossCalorificValue = grossCalorificValue.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} to grossCalorificValueBaseUnitId.
     * @param grossCalorificValueBaseUnitId The value for grossCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder grossCalorificValueBaseUnitId(String grossCalorificValueBaseUnitId) {
      this.grossCalorificValueBaseUnitId = Objects.requireNonNull(grossCalorificValueBaseUnitId, "grossCalorificValueBaseUnitId");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} to grossCalorificValueBaseUnitId.
     * @param grossCalorificValueBaseUnitId The value for grossCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder grossCalorificValueBaseUnitId(Optional<String> grossCalorificValueBaseUnitId) {
      this.grossCalorificValueBaseUnitId = grossCalorificValueBaseUnitId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} to shouldUseGrossCalorificValueForCarbonEmission.
     * @param shouldUseGrossCalorificValueForCarbonEmission The value for shouldUseGrossCalorificValueForCarbonEmission
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldUseGrossCalorificValueForCarbonEmission(boolean shouldUseGrossCalorificValueForCarbonEmission) {
      this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} to shouldUseGrossCalorificValueForCarbonEmission.
     * @param shouldUseGrossCalorificValueForCarbonEmission The value for shouldUseGrossCalorificValueForCarbonEmission
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldUseGrossCalorificValueForCarbonEmission(Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission) {
      this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} to shouldUseGrossCalorificValueForEnergyEquivalent.
     * @param shouldUseGrossCalorificValueForEnergyEquivalent The value for shouldUseGrossCalorificValueForEnergyEquivalent
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldUseGrossCalorificValueForEnergyEquivalent(boolean shouldUseGrossCalorificValueForEnergyEquivalent) {
      this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} to shouldUseGrossCalorificValueForEnergyEquivalent.
     * @param shouldUseGrossCalorificValueForEnergyEquivalent The value for shouldUseGrossCalorificValueForEnergyEquivalent
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldUseGrossCalorificValueForEnergyEquivalent(Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent) {
      this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#contractPartnerName() contractPartnerName} to contractPartnerName.
     * @param contractPartnerName The value for contractPartnerName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contractPartnerName(String contractPartnerName) {
      this.contractPartnerName = Objects.requireNonNull(contractPartnerName, "contractPartnerName");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#contractPartnerName() contractPartnerName} to contractPartnerName.
     * @param contractPartnerName The value for contractPartnerName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contractPartnerName(Optional<String> contractPartnerName) {
      this.contractPartnerName = contractPartnerName.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#customerNumber() customerNumber} to customerNumber.
     * @param customerNumber The value for customerNumber
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder customerNumber(String customerNumber) {
      this.customerNumber = Objects.requireNonNull(customerNumber, "customerNumber");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#customerNumber() customerNumber} to customerNumber.
     * @param customerNumber The value for customerNumber
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder customerNumber(Optional<String> customerNumber) {
      this.customerNumber = customerNumber.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} to contractPeriodMonths.
     * @param contractPeriodMonths The value for contractPeriodMonths
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contractPeriodMonths(int contractPeriodMonths) {
      this.contractPeriodMonths = contractPeriodMonths;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} to contractPeriodMonths.
     * @param contractPeriodMonths The value for contractPeriodMonths
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contractPeriodMonths(Optional<Integer> contractPeriodMonths) {
      this.contractPeriodMonths = contractPeriodMonths.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} to fixedRateTariffPrice.
     * @param fixedRateTariffPrice The value for fixedRateTariffPrice
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fixedRateTariffPrice(double fixedRateTariffPrice) {
      this.fixedRateTariffPrice = fixedRateTariffPrice;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} to fixedRateTariffPrice.
     * @param fixedRateTariffPrice The value for fixedRateTariffPrice
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder fixedRateTariffPrice(Optional<Double> fixedRateTariffPrice) {
      this.fixedRateTariffPrice = fixedRateTariffPrice.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateEnergyContractConditionInput#createdByUserId() createdByUserId} attribute.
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
     * Builds a new {@link CreateEnergyContractConditionInput CreateEnergyContractConditionInput}.
     * @return An immutable instance of CreateEnergyContractConditionInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CreateEnergyContractConditionInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateEnergyContractConditionInput(energyContractId, effectiveFrom, carbonDioxideEmissionFactor, carbonDioxidePricePerTon, conversionFactor, netCalorificValue, netCalorificValueBaseUnitId, grossCalorificValue, grossCalorificValueBaseUnitId, shouldUseGrossCalorificValueForCarbonEmission, shouldUseGrossCalorificValueForEnergyEquivalent, contractPartnerName, customerNumber, contractPeriodMonths, fixedRateTariffPrice, createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENERGY_CONTRACT_ID) != 0) attributes.add("energyContractId");
      if ((initBits & INIT_BIT_EFFECTIVE_FROM) != 0) attributes.add("effectiveFrom");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateEnergyContractConditionInput, some of required attributes are not set " + attributes;
    }
  }
}
