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

@Generated(from = "IUpdateEnergyContractConditionInput", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class UpdateEnergyContractConditionInput
    implements IUpdateEnergyContractConditionInput {
  private final String id;
  private final @Nullable LocalDateTime effectiveFrom;
  private final @Nullable Double carbonDioxideEmissionFactor;
  private final @Nullable Double carbonDioxidePricePerTon;
  private final @Nullable Double conversionFactor;
  private final @Nullable Double netCalorificValue;
  private final @Nullable String netCalorificValueBaseUnitId;
  private final @Nullable Double grossCalorificValue;
  private final @Nullable String grossCalorificValueBaseUnitId;
  private final @Nullable Boolean shouldUseGrossCalorificValueForCarbonEmission;
  private final @Nullable Boolean shouldUseGrossCalorificValueForEnergyEquivalent;
  private final @Nullable Double fixedRateTariffPrice;
  private final @Nullable String contractPartnerName;
  private final @Nullable String customerNumber;
  private final @Nullable Integer contractPeriodMonths;

  private UpdateEnergyContractConditionInput(
      String id,
      @Nullable LocalDateTime effectiveFrom,
      @Nullable Double carbonDioxideEmissionFactor,
      @Nullable Double carbonDioxidePricePerTon,
      @Nullable Double conversionFactor,
      @Nullable Double netCalorificValue,
      @Nullable String netCalorificValueBaseUnitId,
      @Nullable Double grossCalorificValue,
      @Nullable String grossCalorificValueBaseUnitId,
      @Nullable Boolean shouldUseGrossCalorificValueForCarbonEmission,
      @Nullable Boolean shouldUseGrossCalorificValueForEnergyEquivalent,
      @Nullable Double fixedRateTariffPrice,
      @Nullable String contractPartnerName,
      @Nullable String customerNumber,
      @Nullable Integer contractPeriodMonths) {
    this.id = id;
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
    this.fixedRateTariffPrice = fixedRateTariffPrice;
    this.contractPartnerName = contractPartnerName;
    this.customerNumber = customerNumber;
    this.contractPeriodMonths = contractPeriodMonths;
  }

  /**
   * The ID of the energy contract condition you want to update.
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * The timestamp from which these conditions are valid.
   * @return The value of the {@code effectiveFrom} attribute
   */
  @Override
  public Optional<LocalDateTime> effectiveFrom() {
    return Optional.ofNullable(effectiveFrom);
  }

  /**
   * The carbon dioxide emission factor.
   * @return The value of the {@code carbonDioxideEmissionFactor} attribute
   */
  @Override
  public Optional<Double> carbonDioxideEmissionFactor() {
    return Optional.ofNullable(carbonDioxideEmissionFactor);
  }

  /**
   * The carbon dioxide price per metric ton.
   * @return The value of the {@code carbonDioxidePricePerTon} attribute
   */
  @Override
  public Optional<Double> carbonDioxidePricePerTon() {
    return Optional.ofNullable(carbonDioxidePricePerTon);
  }

  /**
   * The conversion factor.
   * @return The value of the {@code conversionFactor} attribute
   */
  @Override
  public Optional<Double> conversionFactor() {
    return Optional.ofNullable(conversionFactor);
  }

  /**
   * The net calorific value.
   * @return The value of the {@code netCalorificValue} attribute
   */
  @Override
  public Optional<Double> netCalorificValue() {
    return Optional.ofNullable(netCalorificValue);
  }

  /**
   * The ID of the base unit used for the net calorific value.
   * @return The value of the {@code netCalorificValueBaseUnitId} attribute
   */
  @Override
  public Optional<String> netCalorificValueBaseUnitId() {
    return Optional.ofNullable(netCalorificValueBaseUnitId);
  }

  /**
   * The gross calorific value.
   * @return The value of the {@code grossCalorificValue} attribute
   */
  @Override
  public Optional<Double> grossCalorificValue() {
    return Optional.ofNullable(grossCalorificValue);
  }

  /**
   * The ID of the base unit used for the gross calorific value.
   * @return The value of the {@code grossCalorificValueBaseUnitId} attribute
   */
  @Override
  public Optional<String> grossCalorificValueBaseUnitId() {
    return Optional.ofNullable(grossCalorificValueBaseUnitId);
  }

  /**
   * If the gross calorific value should be used for calculations of carbon emissions.
   * @return The value of the {@code shouldUseGrossCalorificValueForCarbonEmission} attribute
   */
  @Override
  public Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission() {
    return Optional.ofNullable(shouldUseGrossCalorificValueForCarbonEmission);
  }

  /**
   * If the gross calorific value should be used for calculations of the energy equivalent.
   * @return The value of the {@code shouldUseGrossCalorificValueForEnergyEquivalent} attribute
   */
  @Override
  public Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent() {
    return Optional.ofNullable(shouldUseGrossCalorificValueForEnergyEquivalent);
  }

  /**
   * The fixed rate tariff price.
   * @return The value of the {@code fixedRateTariffPrice} attribute
   */
  @Override
  public Optional<Double> fixedRateTariffPrice() {
    return Optional.ofNullable(fixedRateTariffPrice);
  }

  /**
   * The contract partner name.
   * @return The value of the {@code contractPartnerName} attribute
   */
  @Override
  public Optional<String> contractPartnerName() {
    return Optional.ofNullable(contractPartnerName);
  }

  /**
   * The customer number.
   * @return The value of the {@code customerNumber} attribute
   */
  @Override
  public Optional<String> customerNumber() {
    return Optional.ofNullable(customerNumber);
  }

  /**
   * The contract period in months.
   * @return The value of the {@code contractPeriodMonths} attribute
   */
  @Override
  public Optional<Integer> contractPeriodMonths() {
    return Optional.ofNullable(contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new UpdateEnergyContractConditionInput(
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#effectiveFrom() effectiveFrom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for effectiveFrom
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withEffectiveFrom(LocalDateTime value) {
    LocalDateTime newValue = Objects.requireNonNull(value, "effectiveFrom");
    if (this.effectiveFrom == newValue) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateEnergyContractConditionInput#effectiveFrom() effectiveFrom} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for effectiveFrom
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withEffectiveFrom(Optional<? extends LocalDateTime> optional) {
    @Nullable LocalDateTime value = optional.orElse(null);
    if (this.effectiveFrom == value) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
        value,
        this.carbonDioxideEmissionFactor,
        this.carbonDioxidePricePerTon,
        this.conversionFactor,
        this.netCalorificValue,
        this.netCalorificValueBaseUnitId,
        this.grossCalorificValue,
        this.grossCalorificValueBaseUnitId,
        this.shouldUseGrossCalorificValueForCarbonEmission,
        this.shouldUseGrossCalorificValueForEnergyEquivalent,
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for carbonDioxideEmissionFactor
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCarbonDioxideEmissionFactor(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.carbonDioxideEmissionFactor, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for carbonDioxideEmissionFactor
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCarbonDioxideEmissionFactor(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.carbonDioxideEmissionFactor, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for carbonDioxidePricePerTon
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCarbonDioxidePricePerTon(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.carbonDioxidePricePerTon, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for carbonDioxidePricePerTon
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCarbonDioxidePricePerTon(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.carbonDioxidePricePerTon, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#conversionFactor() conversionFactor} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for conversionFactor
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withConversionFactor(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.conversionFactor, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#conversionFactor() conversionFactor} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for conversionFactor
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withConversionFactor(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.conversionFactor, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#netCalorificValue() netCalorificValue} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for netCalorificValue
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withNetCalorificValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.netCalorificValue, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#netCalorificValue() netCalorificValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for netCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withNetCalorificValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.netCalorificValue, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for netCalorificValueBaseUnitId
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withNetCalorificValueBaseUnitId(String value) {
    String newValue = Objects.requireNonNull(value, "netCalorificValueBaseUnitId");
    if (Objects.equals(this.netCalorificValueBaseUnitId, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for netCalorificValueBaseUnitId
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withNetCalorificValueBaseUnitId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.netCalorificValueBaseUnitId, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for grossCalorificValue
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withGrossCalorificValue(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.grossCalorificValue, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for grossCalorificValue
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withGrossCalorificValue(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.grossCalorificValue, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for grossCalorificValueBaseUnitId
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withGrossCalorificValueBaseUnitId(String value) {
    String newValue = Objects.requireNonNull(value, "grossCalorificValueBaseUnitId");
    if (Objects.equals(this.grossCalorificValueBaseUnitId, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for grossCalorificValueBaseUnitId
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withGrossCalorificValueBaseUnitId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.grossCalorificValueBaseUnitId, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldUseGrossCalorificValueForCarbonEmission
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withShouldUseGrossCalorificValueForCarbonEmission(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldUseGrossCalorificValueForCarbonEmission, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldUseGrossCalorificValueForCarbonEmission
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withShouldUseGrossCalorificValueForCarbonEmission(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldUseGrossCalorificValueForCarbonEmission, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldUseGrossCalorificValueForEnergyEquivalent
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withShouldUseGrossCalorificValueForEnergyEquivalent(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldUseGrossCalorificValueForEnergyEquivalent, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldUseGrossCalorificValueForEnergyEquivalent
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withShouldUseGrossCalorificValueForEnergyEquivalent(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldUseGrossCalorificValueForEnergyEquivalent, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fixedRateTariffPrice
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withFixedRateTariffPrice(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.fixedRateTariffPrice, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fixedRateTariffPrice
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withFixedRateTariffPrice(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.fixedRateTariffPrice, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.contractPartnerName,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#contractPartnerName() contractPartnerName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contractPartnerName
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withContractPartnerName(String value) {
    String newValue = Objects.requireNonNull(value, "contractPartnerName");
    if (Objects.equals(this.contractPartnerName, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        newValue,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#contractPartnerName() contractPartnerName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for contractPartnerName
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withContractPartnerName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.contractPartnerName, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        value,
        this.customerNumber,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different object for the {@link UpdateEnergyContractConditionInput#customerNumber() customerNumber} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for customerNumber
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCustomerNumber(String value) {
    String newValue = Objects.requireNonNull(value, "customerNumber");
    if (Objects.equals(this.customerNumber, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        newValue,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#customerNumber() customerNumber} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for customerNumber
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withCustomerNumber(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.customerNumber, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        value,
        this.contractPeriodMonths);
  }

  /**
   * Copy the current immutable object with a different primitive value for the {@link UpdateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} attribute.
   * An equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contractPeriodMonths
   * @return A modified copy of the {@code this} object
   */
  public final UpdateEnergyContractConditionInput withContractPeriodMonths(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.contractPeriodMonths, newValue)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link UpdateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for contractPeriodMonths
   * @return A modified copy of {@code this} object
   */
  public final UpdateEnergyContractConditionInput withContractPeriodMonths(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.contractPeriodMonths, value)) return this;
    return new UpdateEnergyContractConditionInput(
        this.id,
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
        this.fixedRateTariffPrice,
        this.contractPartnerName,
        this.customerNumber,
        value);
  }

  /**
   * This instance is equal to all instances of {@code UpdateEnergyContractConditionInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpdateEnergyContractConditionInput
        && equalTo(0, (UpdateEnergyContractConditionInput) another);
  }

  private boolean equalTo(int synthetic, UpdateEnergyContractConditionInput another) {
    return id.equals(another.id)
        && Objects.equals(effectiveFrom, another.effectiveFrom)
        && Objects.equals(carbonDioxideEmissionFactor, another.carbonDioxideEmissionFactor)
        && Objects.equals(carbonDioxidePricePerTon, another.carbonDioxidePricePerTon)
        && Objects.equals(conversionFactor, another.conversionFactor)
        && Objects.equals(netCalorificValue, another.netCalorificValue)
        && Objects.equals(netCalorificValueBaseUnitId, another.netCalorificValueBaseUnitId)
        && Objects.equals(grossCalorificValue, another.grossCalorificValue)
        && Objects.equals(grossCalorificValueBaseUnitId, another.grossCalorificValueBaseUnitId)
        && Objects.equals(shouldUseGrossCalorificValueForCarbonEmission, another.shouldUseGrossCalorificValueForCarbonEmission)
        && Objects.equals(shouldUseGrossCalorificValueForEnergyEquivalent, another.shouldUseGrossCalorificValueForEnergyEquivalent)
        && Objects.equals(fixedRateTariffPrice, another.fixedRateTariffPrice)
        && Objects.equals(contractPartnerName, another.contractPartnerName)
        && Objects.equals(customerNumber, another.customerNumber)
        && Objects.equals(contractPeriodMonths, another.contractPeriodMonths);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code effectiveFrom}, {@code carbonDioxideEmissionFactor}, {@code carbonDioxidePricePerTon}, {@code conversionFactor}, {@code netCalorificValue}, {@code netCalorificValueBaseUnitId}, {@code grossCalorificValue}, {@code grossCalorificValueBaseUnitId}, {@code shouldUseGrossCalorificValueForCarbonEmission}, {@code shouldUseGrossCalorificValueForEnergyEquivalent}, {@code fixedRateTariffPrice}, {@code contractPartnerName}, {@code customerNumber}, {@code contractPeriodMonths}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(effectiveFrom);
    h += (h << 5) + Objects.hashCode(carbonDioxideEmissionFactor);
    h += (h << 5) + Objects.hashCode(carbonDioxidePricePerTon);
    h += (h << 5) + Objects.hashCode(conversionFactor);
    h += (h << 5) + Objects.hashCode(netCalorificValue);
    h += (h << 5) + Objects.hashCode(netCalorificValueBaseUnitId);
    h += (h << 5) + Objects.hashCode(grossCalorificValue);
    h += (h << 5) + Objects.hashCode(grossCalorificValueBaseUnitId);
    h += (h << 5) + Objects.hashCode(shouldUseGrossCalorificValueForCarbonEmission);
    h += (h << 5) + Objects.hashCode(shouldUseGrossCalorificValueForEnergyEquivalent);
    h += (h << 5) + Objects.hashCode(fixedRateTariffPrice);
    h += (h << 5) + Objects.hashCode(contractPartnerName);
    h += (h << 5) + Objects.hashCode(customerNumber);
    h += (h << 5) + Objects.hashCode(contractPeriodMonths);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateEnergyContractConditionInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdateEnergyContractConditionInput{");
    builder.append("id=").append(id);
    if (effectiveFrom != null) {
      builder.append(", ");
      builder.append("effectiveFrom=").append(effectiveFrom);
    }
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
    if (fixedRateTariffPrice != null) {
      builder.append(", ");
      builder.append("fixedRateTariffPrice=").append(fixedRateTariffPrice);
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
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IUpdateEnergyContractConditionInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateEnergyContractConditionInput instance
   */
  public static UpdateEnergyContractConditionInput copyOf(IUpdateEnergyContractConditionInput instance) {
    if (instance instanceof UpdateEnergyContractConditionInput) {
      return (UpdateEnergyContractConditionInput) instance;
    }
    return UpdateEnergyContractConditionInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpdateEnergyContractConditionInput UpdateEnergyContractConditionInput}.
   * <pre>
   * UpdateEnergyContractConditionInput.builder()
   *    .id(String) // required {@link IUpdateEnergyContractConditionInput#id() id}
   *    .effectiveFrom(java.time.LocalDateTime) // optional {@link IUpdateEnergyContractConditionInput#effectiveFrom() effectiveFrom}
   *    .carbonDioxideEmissionFactor(Double) // optional {@link IUpdateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor}
   *    .carbonDioxidePricePerTon(Double) // optional {@link IUpdateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon}
   *    .conversionFactor(Double) // optional {@link IUpdateEnergyContractConditionInput#conversionFactor() conversionFactor}
   *    .netCalorificValue(Double) // optional {@link IUpdateEnergyContractConditionInput#netCalorificValue() netCalorificValue}
   *    .netCalorificValueBaseUnitId(String) // optional {@link IUpdateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId}
   *    .grossCalorificValue(Double) // optional {@link IUpdateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue}
   *    .grossCalorificValueBaseUnitId(String) // optional {@link IUpdateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId}
   *    .shouldUseGrossCalorificValueForCarbonEmission(Boolean) // optional {@link IUpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission}
   *    .shouldUseGrossCalorificValueForEnergyEquivalent(Boolean) // optional {@link IUpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent}
   *    .fixedRateTariffPrice(Double) // optional {@link IUpdateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice}
   *    .contractPartnerName(String) // optional {@link IUpdateEnergyContractConditionInput#contractPartnerName() contractPartnerName}
   *    .customerNumber(String) // optional {@link IUpdateEnergyContractConditionInput#customerNumber() customerNumber}
   *    .contractPeriodMonths(Integer) // optional {@link IUpdateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths}
   *    .build();
   * </pre>
   * @return A new UpdateEnergyContractConditionInput builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link UpdateEnergyContractConditionInput UpdateEnergyContractConditionInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpdateEnergyContractConditionInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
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
    private @Nullable Double fixedRateTariffPrice;
    private @Nullable String contractPartnerName;
    private @Nullable String customerNumber;
    private @Nullable Integer contractPeriodMonths;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.IUpdateEnergyContractConditionInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(IUpdateEnergyContractConditionInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      Optional<LocalDateTime> effectiveFromOptional = instance.effectiveFrom();
      if (effectiveFromOptional.isPresent()) {
        effectiveFrom(effectiveFromOptional);
      }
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
      Optional<Double> fixedRateTariffPriceOptional = instance.fixedRateTariffPrice();
      if (fixedRateTariffPriceOptional.isPresent()) {
        fixedRateTariffPrice(fixedRateTariffPriceOptional);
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
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateEnergyContractConditionInput#id() id} attribute.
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
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#effectiveFrom() effectiveFrom} to effectiveFrom.
     * @param effectiveFrom The value for effectiveFrom
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder effectiveFrom(LocalDateTime effectiveFrom) {
      this.effectiveFrom = Objects.requireNonNull(effectiveFrom, "effectiveFrom");
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#effectiveFrom() effectiveFrom} to effectiveFrom.
     * @param effectiveFrom The value for effectiveFrom
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder effectiveFrom(Optional<? extends LocalDateTime> effectiveFrom) {
      this.effectiveFrom = effectiveFrom.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} to carbonDioxideEmissionFactor.
     * @param carbonDioxideEmissionFactor The value for carbonDioxideEmissionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder carbonDioxideEmissionFactor(double carbonDioxideEmissionFactor) {
      this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#carbonDioxideEmissionFactor() carbonDioxideEmissionFactor} to carbonDioxideEmissionFactor.
     * @param carbonDioxideEmissionFactor The value for carbonDioxideEmissionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder carbonDioxideEmissionFactor(Optional<Double> carbonDioxideEmissionFactor) {
      this.carbonDioxideEmissionFactor = carbonDioxideEmissionFactor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} to carbonDioxidePricePerTon.
     * @param carbonDioxidePricePerTon The value for carbonDioxidePricePerTon
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder carbonDioxidePricePerTon(double carbonDioxidePricePerTon) {
      this.carbonDioxidePricePerTon = carbonDioxidePricePerTon;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#carbonDioxidePricePerTon() carbonDioxidePricePerTon} to carbonDioxidePricePerTon.
     * @param carbonDioxidePricePerTon The value for carbonDioxidePricePerTon
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder carbonDioxidePricePerTon(Optional<Double> carbonDioxidePricePerTon) {
      this.carbonDioxidePricePerTon = carbonDioxidePricePerTon.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#conversionFactor() conversionFactor} to conversionFactor.
     * @param conversionFactor The value for conversionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder conversionFactor(double conversionFactor) {
      this.conversionFactor = conversionFactor;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#conversionFactor() conversionFactor} to conversionFactor.
     * @param conversionFactor The value for conversionFactor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder conversionFactor(Optional<Double> conversionFactor) {
      this.conversionFactor = conversionFactor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#netCalorificValue() netCalorificValue} to netCalorificValue.
     * @param netCalorificValue The value for netCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder netCalorificValue(double netCalorificValue) {
      this.netCalorificValue = netCalorificValue;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#netCalorificValue() netCalorificValue} to netCalorificValue.
     * @param netCalorificValue The value for netCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder netCalorificValue(Optional<Double> netCalorificValue) {
      this.netCalorificValue = netCalorificValue.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} to netCalorificValueBaseUnitId.
     * @param netCalorificValueBaseUnitId The value for netCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder netCalorificValueBaseUnitId(String netCalorificValueBaseUnitId) {
      this.netCalorificValueBaseUnitId = Objects.requireNonNull(netCalorificValueBaseUnitId, "netCalorificValueBaseUnitId");
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#netCalorificValueBaseUnitId() netCalorificValueBaseUnitId} to netCalorificValueBaseUnitId.
     * @param netCalorificValueBaseUnitId The value for netCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder netCalorificValueBaseUnitId(Optional<String> netCalorificValueBaseUnitId) {
      this.netCalorificValueBaseUnitId = netCalorificValueBaseUnitId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} to grossCalorificValue.
     * @param grossCalorificValue The value for grossCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder grossCalorificValue(double grossCalorificValue) {
      this.grossCalorificValue = grossCalorificValue;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#grossCalorificValue() grossCalorificValue} to grossCalorificValue.
     * @param grossCalorificValue The value for grossCalorificValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder grossCalorificValue(Optional<Double> grossCalorificValue) {
      this.grossCalorificValue = grossCalorificValue.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} to grossCalorificValueBaseUnitId.
     * @param grossCalorificValueBaseUnitId The value for grossCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder grossCalorificValueBaseUnitId(String grossCalorificValueBaseUnitId) {
      this.grossCalorificValueBaseUnitId = Objects.requireNonNull(grossCalorificValueBaseUnitId, "grossCalorificValueBaseUnitId");
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#grossCalorificValueBaseUnitId() grossCalorificValueBaseUnitId} to grossCalorificValueBaseUnitId.
     * @param grossCalorificValueBaseUnitId The value for grossCalorificValueBaseUnitId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder grossCalorificValueBaseUnitId(Optional<String> grossCalorificValueBaseUnitId) {
      this.grossCalorificValueBaseUnitId = grossCalorificValueBaseUnitId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} to shouldUseGrossCalorificValueForCarbonEmission.
     * @param shouldUseGrossCalorificValueForCarbonEmission The value for shouldUseGrossCalorificValueForCarbonEmission
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder shouldUseGrossCalorificValueForCarbonEmission(boolean shouldUseGrossCalorificValueForCarbonEmission) {
      this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForCarbonEmission() shouldUseGrossCalorificValueForCarbonEmission} to shouldUseGrossCalorificValueForCarbonEmission.
     * @param shouldUseGrossCalorificValueForCarbonEmission The value for shouldUseGrossCalorificValueForCarbonEmission
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder shouldUseGrossCalorificValueForCarbonEmission(Optional<Boolean> shouldUseGrossCalorificValueForCarbonEmission) {
      this.shouldUseGrossCalorificValueForCarbonEmission = shouldUseGrossCalorificValueForCarbonEmission.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} to shouldUseGrossCalorificValueForEnergyEquivalent.
     * @param shouldUseGrossCalorificValueForEnergyEquivalent The value for shouldUseGrossCalorificValueForEnergyEquivalent
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder shouldUseGrossCalorificValueForEnergyEquivalent(boolean shouldUseGrossCalorificValueForEnergyEquivalent) {
      this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#shouldUseGrossCalorificValueForEnergyEquivalent() shouldUseGrossCalorificValueForEnergyEquivalent} to shouldUseGrossCalorificValueForEnergyEquivalent.
     * @param shouldUseGrossCalorificValueForEnergyEquivalent The value for shouldUseGrossCalorificValueForEnergyEquivalent
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder shouldUseGrossCalorificValueForEnergyEquivalent(Optional<Boolean> shouldUseGrossCalorificValueForEnergyEquivalent) {
      this.shouldUseGrossCalorificValueForEnergyEquivalent = shouldUseGrossCalorificValueForEnergyEquivalent.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} to fixedRateTariffPrice.
     * @param fixedRateTariffPrice The value for fixedRateTariffPrice
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder fixedRateTariffPrice(double fixedRateTariffPrice) {
      this.fixedRateTariffPrice = fixedRateTariffPrice;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#fixedRateTariffPrice() fixedRateTariffPrice} to fixedRateTariffPrice.
     * @param fixedRateTariffPrice The value for fixedRateTariffPrice
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder fixedRateTariffPrice(Optional<Double> fixedRateTariffPrice) {
      this.fixedRateTariffPrice = fixedRateTariffPrice.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#contractPartnerName() contractPartnerName} to contractPartnerName.
     * @param contractPartnerName The value for contractPartnerName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder contractPartnerName(String contractPartnerName) {
      this.contractPartnerName = Objects.requireNonNull(contractPartnerName, "contractPartnerName");
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#contractPartnerName() contractPartnerName} to contractPartnerName.
     * @param contractPartnerName The value for contractPartnerName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder contractPartnerName(Optional<String> contractPartnerName) {
      this.contractPartnerName = contractPartnerName.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#customerNumber() customerNumber} to customerNumber.
     * @param customerNumber The value for customerNumber
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder customerNumber(String customerNumber) {
      this.customerNumber = Objects.requireNonNull(customerNumber, "customerNumber");
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#customerNumber() customerNumber} to customerNumber.
     * @param customerNumber The value for customerNumber
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder customerNumber(Optional<String> customerNumber) {
      this.customerNumber = customerNumber.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} to contractPeriodMonths.
     * @param contractPeriodMonths The value for contractPeriodMonths
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder contractPeriodMonths(int contractPeriodMonths) {
      this.contractPeriodMonths = contractPeriodMonths;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdateEnergyContractConditionInput#contractPeriodMonths() contractPeriodMonths} to contractPeriodMonths.
     * @param contractPeriodMonths The value for contractPeriodMonths
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder contractPeriodMonths(Optional<Integer> contractPeriodMonths) {
      this.contractPeriodMonths = contractPeriodMonths.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpdateEnergyContractConditionInput UpdateEnergyContractConditionInput}.
     * @return An immutable instance of UpdateEnergyContractConditionInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpdateEnergyContractConditionInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdateEnergyContractConditionInput(
          id, 
          effectiveFrom, 
          carbonDioxideEmissionFactor, 
          carbonDioxidePricePerTon, 
          conversionFactor, 
          netCalorificValue, 
          netCalorificValueBaseUnitId, 
          grossCalorificValue, 
          grossCalorificValueBaseUnitId, 
          shouldUseGrossCalorificValueForCarbonEmission, 
          shouldUseGrossCalorificValueForEnergyEquivalent, 
          fixedRateTariffPrice, 
          contractPartnerName, 
          customerNumber, 
          contractPeriodMonths);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateEnergyContractConditionInput, some of required attributes are not set " + attributes;
    }
  }
}
