package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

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

@Generated(from = "IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class MigrateableMeasurementColumnArgs implements IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs {
  private final String valueId;
  private final String typeId;
  private final EMeasurementValueMeasuringType measuringType;
  private final EMeasurementValueDeviceListColumnSource source;
  private final @Nullable ERelativeTimePeriod relativeTimePeriod;
  private final @Nullable String timePeriodAsTariffId;
  private final @Nullable EMeasurementValueAggregationFunction aggregationFunction;
  private final @Nullable Integer liveValueUpdateIntervalMs;
  private final @Nullable Integer decimalPlaces;
  private final @Nullable List<EScalingFactor> scalingFactors;
  private final @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType;
  private final @Nullable String barColor;

  private MigrateableMeasurementColumnArgs(
      String valueId,
      String typeId,
      EMeasurementValueMeasuringType measuringType,
      EMeasurementValueDeviceListColumnSource source,
      @Nullable ERelativeTimePeriod relativeTimePeriod,
      @Nullable String timePeriodAsTariffId,
      @Nullable EMeasurementValueAggregationFunction aggregationFunction,
      @Nullable Integer liveValueUpdateIntervalMs,
      @Nullable Integer decimalPlaces,
      @Nullable List<EScalingFactor> scalingFactors,
      @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType,
      @Nullable String barColor) {
    this.valueId = valueId;
    this.typeId = typeId;
    this.measuringType = measuringType;
    this.source = source;
    this.relativeTimePeriod = relativeTimePeriod;
    this.timePeriodAsTariffId = timePeriodAsTariffId;
    this.aggregationFunction = aggregationFunction;
    this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs;
    this.decimalPlaces = decimalPlaces;
    this.scalingFactors = scalingFactors;
    this.barRepresentationType = barRepresentationType;
    this.barColor = barColor;
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#valueId()
   */
  @Override
  public String valueId() {
    return valueId;
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#typeId()
   */
  @Override
  public String typeId() {
    return typeId;
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#measuringType()
   */
  @Override
  public EMeasurementValueMeasuringType measuringType() {
    return measuringType;
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#source()
   */
  @Override
  public EMeasurementValueDeviceListColumnSource source() {
    return source;
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod()
   */
  @Override
  public Optional<ERelativeTimePeriod> relativeTimePeriod() {
    return Optional.ofNullable(relativeTimePeriod);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId()
   */
  @Override
  public Optional<String> timePeriodAsTariffId() {
    return Optional.ofNullable(timePeriodAsTariffId);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction()
   */
  @Override
  public Optional<EMeasurementValueAggregationFunction> aggregationFunction() {
    return Optional.ofNullable(aggregationFunction);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs()
   */
  @Override
  public Optional<Integer> liveValueUpdateIntervalMs() {
    return Optional.ofNullable(liveValueUpdateIntervalMs);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces()
   */
  @Override
  public Optional<Integer> decimalPlaces() {
    return Optional.ofNullable(decimalPlaces);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors()
   */
  @Override
  public Optional<List<EScalingFactor>> scalingFactors() {
    return Optional.ofNullable(scalingFactors);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType()
   */
  @Override
  public Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType() {
    return Optional.ofNullable(barRepresentationType);
  }

  /**
   * {@inheritDoc}
   * @see IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor()
   */
  @Override
  public Optional<String> barColor() {
    return Optional.ofNullable(barColor);
  }

  /**
   * Copy the current immuatble object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#valueId() valueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueId
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withValueId(String value) {
    String newValue = Objects.requireNonNull(value, "valueId");
    if (this.valueId.equals(newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        newValue,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#typeId() typeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeId
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withTypeId(String value) {
    String newValue = Objects.requireNonNull(value, "typeId");
    if (this.typeId.equals(newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        newValue,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#measuringType() measuringType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for measuringType
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withMeasuringType(EMeasurementValueMeasuringType value) {
    EMeasurementValueMeasuringType newValue = Objects.requireNonNull(value, "measuringType");
    if (this.measuringType == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        newValue,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#source() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withSource(EMeasurementValueDeviceListColumnSource value) {
    EMeasurementValueDeviceListColumnSource newValue = Objects.requireNonNull(value, "source");
    if (this.source == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        newValue,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for relativeTimePeriod
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withRelativeTimePeriod(ERelativeTimePeriod value) {
    ERelativeTimePeriod newValue = Objects.requireNonNull(value, "relativeTimePeriod");
    if (this.relativeTimePeriod == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        newValue,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for relativeTimePeriod
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withRelativeTimePeriod(Optional<? extends ERelativeTimePeriod> optional) {
    ERelativeTimePeriod value = optional.orElse(null);
    if (this.relativeTimePeriod == value) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        value,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId() timePeriodAsTariffId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for timePeriodAsTariffId
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withTimePeriodAsTariffId(String value) {
    String newValue = Objects.requireNonNull(value, "timePeriodAsTariffId");
    if (Objects.equals(this.timePeriodAsTariffId, newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        newValue,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId() timePeriodAsTariffId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for timePeriodAsTariffId
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withTimePeriodAsTariffId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.timePeriodAsTariffId, value)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        value,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction() aggregationFunction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for aggregationFunction
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withAggregationFunction(EMeasurementValueAggregationFunction value) {
    EMeasurementValueAggregationFunction newValue = Objects.requireNonNull(value, "aggregationFunction");
    if (this.aggregationFunction == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        newValue,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction() aggregationFunction} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for aggregationFunction
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withAggregationFunction(Optional<? extends EMeasurementValueAggregationFunction> optional) {
    EMeasurementValueAggregationFunction value = optional.orElse(null);
    if (this.aggregationFunction == value) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        value,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for liveValueUpdateIntervalMs
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withLiveValueUpdateIntervalMs(int value) {
    Integer newValue = value;
    if (Objects.equals(this.liveValueUpdateIntervalMs, newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        newValue,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for liveValueUpdateIntervalMs
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withLiveValueUpdateIntervalMs(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.liveValueUpdateIntervalMs, value)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        value,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces() decimalPlaces} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for decimalPlaces
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withDecimalPlaces(int value) {
    Integer newValue = value;
    if (Objects.equals(this.decimalPlaces, newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        newValue,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces() decimalPlaces} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for decimalPlaces
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withDecimalPlaces(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.decimalPlaces, value)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        value,
        this.scalingFactors,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors() scalingFactors} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for scalingFactors
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withScalingFactors(List<EScalingFactor> value) {
    List<EScalingFactor> newValue = Objects.requireNonNull(value, "scalingFactors");
    if (this.scalingFactors == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        newValue,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors() scalingFactors} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for scalingFactors
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withScalingFactors(Optional<? extends List<EScalingFactor>> optional) {
    List<EScalingFactor> value = optional.orElse(null);
    if (this.scalingFactors == value) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        value,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType() barRepresentationType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for barRepresentationType
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withBarRepresentationType(EMeasurementValueDeviceListColumnBarRepresentationType value) {
    EMeasurementValueDeviceListColumnBarRepresentationType newValue = Objects.requireNonNull(value, "barRepresentationType");
    if (this.barRepresentationType == newValue) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        newValue,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType() barRepresentationType} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for barRepresentationType
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withBarRepresentationType(Optional<? extends EMeasurementValueDeviceListColumnBarRepresentationType> optional) {
    EMeasurementValueDeviceListColumnBarRepresentationType value = optional.orElse(null);
    if (this.barRepresentationType == value) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        value,
        this.barColor);
  }

  /**
   * Copy the current immuatble object by setting a present value for the optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor() barColor} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for barColor
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withBarColor(String value) {
    String newValue = Objects.requireNonNull(value, "barColor");
    if (Objects.equals(this.barColor, newValue)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        newValue);
  }

  /**
   * Copy the current immuatble object by setting an optional value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor() barColor} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for barColor
   * @return A modified copy of {@code this} object
   */
  public final MigrateableMeasurementColumnArgs withBarColor(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.barColor, value)) return this;
    return new MigrateableMeasurementColumnArgs(
        this.valueId,
        this.typeId,
        this.measuringType,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.decimalPlaces,
        this.scalingFactors,
        this.barRepresentationType,
        value);
  }

  /**
   * This instance is equal to all instances of {@code MigrateableMeasurementColumnArgs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableMeasurementColumnArgs
        && equalTo(0, (MigrateableMeasurementColumnArgs) another);
  }

  private boolean equalTo(int synthetic, MigrateableMeasurementColumnArgs another) {
    return valueId.equals(another.valueId)
        && typeId.equals(another.typeId)
        && measuringType.equals(another.measuringType)
        && source.equals(another.source)
        && Objects.equals(relativeTimePeriod, another.relativeTimePeriod)
        && Objects.equals(timePeriodAsTariffId, another.timePeriodAsTariffId)
        && Objects.equals(aggregationFunction, another.aggregationFunction)
        && Objects.equals(liveValueUpdateIntervalMs, another.liveValueUpdateIntervalMs)
        && Objects.equals(decimalPlaces, another.decimalPlaces)
        && Objects.equals(scalingFactors, another.scalingFactors)
        && Objects.equals(barRepresentationType, another.barRepresentationType)
        && Objects.equals(barColor, another.barColor);
  }

  /**
   * Computes a hash code from attributes: {@code valueId}, {@code typeId}, {@code measuringType}, {@code source}, {@code relativeTimePeriod}, {@code timePeriodAsTariffId}, {@code aggregationFunction}, {@code liveValueUpdateIntervalMs}, {@code decimalPlaces}, {@code scalingFactors}, {@code barRepresentationType}, {@code barColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + valueId.hashCode();
    h += (h << 5) + typeId.hashCode();
    h += (h << 5) + measuringType.hashCode();
    h += (h << 5) + source.hashCode();
    h += (h << 5) + Objects.hashCode(relativeTimePeriod);
    h += (h << 5) + Objects.hashCode(timePeriodAsTariffId);
    h += (h << 5) + Objects.hashCode(aggregationFunction);
    h += (h << 5) + Objects.hashCode(liveValueUpdateIntervalMs);
    h += (h << 5) + Objects.hashCode(decimalPlaces);
    h += (h << 5) + Objects.hashCode(scalingFactors);
    h += (h << 5) + Objects.hashCode(barRepresentationType);
    h += (h << 5) + Objects.hashCode(barColor);
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableMeasurementColumnArgs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MigrateableMeasurementColumnArgs{");
    builder.append("valueId=").append(valueId);
    builder.append(", ");
    builder.append("typeId=").append(typeId);
    builder.append(", ");
    builder.append("measuringType=").append(measuringType);
    builder.append(", ");
    builder.append("source=").append(source);
    if (relativeTimePeriod != null) {
      builder.append(", ");
      builder.append("relativeTimePeriod=").append(relativeTimePeriod);
    }
    if (timePeriodAsTariffId != null) {
      builder.append(", ");
      builder.append("timePeriodAsTariffId=").append(timePeriodAsTariffId);
    }
    if (aggregationFunction != null) {
      builder.append(", ");
      builder.append("aggregationFunction=").append(aggregationFunction);
    }
    if (liveValueUpdateIntervalMs != null) {
      builder.append(", ");
      builder.append("liveValueUpdateIntervalMs=").append(liveValueUpdateIntervalMs);
    }
    if (decimalPlaces != null) {
      builder.append(", ");
      builder.append("decimalPlaces=").append(decimalPlaces);
    }
    if (scalingFactors != null) {
      builder.append(", ");
      builder.append("scalingFactors=").append(scalingFactors);
    }
    if (barRepresentationType != null) {
      builder.append(", ");
      builder.append("barRepresentationType=").append(barRepresentationType);
    }
    if (barColor != null) {
      builder.append(", ");
      builder.append("barColor=").append(barColor);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableMeasurementColumnArgs instance
   */
  public static MigrateableMeasurementColumnArgs copyOf(IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs instance) {
    if (instance instanceof MigrateableMeasurementColumnArgs) {
      return (MigrateableMeasurementColumnArgs) instance;
    }
    return MigrateableMeasurementColumnArgs.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableMeasurementColumnArgs MigrateableMeasurementColumnArgs}.
   * <pre>
   * MigrateableMeasurementColumnArgs.builder()
   *    .valueId(String) // required {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#valueId() valueId}
   *    .typeId(String) // required {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#typeId() typeId}
   *    .measuringType(de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType) // required {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#measuringType() measuringType}
   *    .source(de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource) // required {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#source() source}
   *    .relativeTimePeriod(de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod() relativeTimePeriod}
   *    .timePeriodAsTariffId(String) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId() timePeriodAsTariffId}
   *    .aggregationFunction(de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction() aggregationFunction}
   *    .liveValueUpdateIntervalMs(int) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs}
   *    .decimalPlaces(int) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces() decimalPlaces}
   *    .scalingFactors(List&amp;lt;de.telranix.pasw.value.core.measure.api.EScalingFactor&amp;gt;) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors() scalingFactors}
   *    .barRepresentationType(de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType() barRepresentationType}
   *    .barColor(String) // optional {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor() barColor}
   *    .build();
   * </pre>
   * @return A new MigrateableMeasurementColumnArgs builder
   */
  public static MigrateableMeasurementColumnArgs.Builder builder() {
    return new MigrateableMeasurementColumnArgs.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableMeasurementColumnArgs MigrateableMeasurementColumnArgs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE_ID = 0x1L;
    private static final long INIT_BIT_TYPE_ID = 0x2L;
    private static final long INIT_BIT_MEASURING_TYPE = 0x4L;
    private static final long INIT_BIT_SOURCE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String valueId;
    private @Nullable String typeId;
    private @Nullable EMeasurementValueMeasuringType measuringType;
    private @Nullable EMeasurementValueDeviceListColumnSource source;
    private @Nullable ERelativeTimePeriod relativeTimePeriod;
    private @Nullable String timePeriodAsTariffId;
    private @Nullable EMeasurementValueAggregationFunction aggregationFunction;
    private @Nullable Integer liveValueUpdateIntervalMs;
    private @Nullable Integer decimalPlaces;
    private @Nullable List<EScalingFactor> scalingFactors;
    private @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType;
    private @Nullable String barColor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableMeasurementColumnArgs} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs instance) {
      Objects.requireNonNull(instance, "instance");
      valueId(instance.valueId());
      typeId(instance.typeId());
      measuringType(instance.measuringType());
      source(instance.source());
      Optional<ERelativeTimePeriod> relativeTimePeriodOptional = instance.relativeTimePeriod();
      if (relativeTimePeriodOptional.isPresent()) {
        relativeTimePeriod(relativeTimePeriodOptional);
      }
      Optional<String> timePeriodAsTariffIdOptional = instance.timePeriodAsTariffId();
      if (timePeriodAsTariffIdOptional.isPresent()) {
        timePeriodAsTariffId(timePeriodAsTariffIdOptional);
      }
      Optional<EMeasurementValueAggregationFunction> aggregationFunctionOptional = instance.aggregationFunction();
      if (aggregationFunctionOptional.isPresent()) {
        aggregationFunction(aggregationFunctionOptional);
      }
      Optional<Integer> liveValueUpdateIntervalMsOptional = instance.liveValueUpdateIntervalMs();
      if (liveValueUpdateIntervalMsOptional.isPresent()) {
        liveValueUpdateIntervalMs(liveValueUpdateIntervalMsOptional);
      }
      Optional<Integer> decimalPlacesOptional = instance.decimalPlaces();
      if (decimalPlacesOptional.isPresent()) {
        decimalPlaces(decimalPlacesOptional);
      }
      Optional<List<EScalingFactor>> scalingFactorsOptional = instance.scalingFactors();
      if (scalingFactorsOptional.isPresent()) {
        scalingFactors(scalingFactorsOptional);
      }
      Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationTypeOptional = instance.barRepresentationType();
      if (barRepresentationTypeOptional.isPresent()) {
        barRepresentationType(barRepresentationTypeOptional);
      }
      Optional<String> barColorOptional = instance.barColor();
      if (barColorOptional.isPresent()) {
        barColor(barColorOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#valueId() valueId} attribute.
     * @param valueId The value for valueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder valueId(String valueId) {
      this.valueId = Objects.requireNonNull(valueId, "valueId");
      initBits &= ~INIT_BIT_VALUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#typeId() typeId} attribute.
     * @param typeId The value for typeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder typeId(String typeId) {
      this.typeId = Objects.requireNonNull(typeId, "typeId");
      initBits &= ~INIT_BIT_TYPE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#measuringType() measuringType} attribute.
     * @param measuringType The value for measuringType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder measuringType(EMeasurementValueMeasuringType measuringType) {
      this.measuringType = Objects.requireNonNull(measuringType, "measuringType");
      initBits &= ~INIT_BIT_MEASURING_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder source(EMeasurementValueDeviceListColumnSource source) {
      this.source = Objects.requireNonNull(source, "source");
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(ERelativeTimePeriod relativeTimePeriod) {
      this.relativeTimePeriod = Objects.requireNonNull(relativeTimePeriod, "relativeTimePeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(Optional<? extends ERelativeTimePeriod> relativeTimePeriod) {
      this.relativeTimePeriod = relativeTimePeriod.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId() timePeriodAsTariffId} to timePeriodAsTariffId.
     * @param timePeriodAsTariffId The value for timePeriodAsTariffId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodAsTariffId(String timePeriodAsTariffId) {
      this.timePeriodAsTariffId = Objects.requireNonNull(timePeriodAsTariffId, "timePeriodAsTariffId");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#timePeriodAsTariffId() timePeriodAsTariffId} to timePeriodAsTariffId.
     * @param timePeriodAsTariffId The value for timePeriodAsTariffId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodAsTariffId(Optional<String> timePeriodAsTariffId) {
      this.timePeriodAsTariffId = timePeriodAsTariffId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction() aggregationFunction} to aggregationFunction.
     * @param aggregationFunction The value for aggregationFunction
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder aggregationFunction(EMeasurementValueAggregationFunction aggregationFunction) {
      this.aggregationFunction = Objects.requireNonNull(aggregationFunction, "aggregationFunction");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#aggregationFunction() aggregationFunction} to aggregationFunction.
     * @param aggregationFunction The value for aggregationFunction
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder aggregationFunction(Optional<? extends EMeasurementValueAggregationFunction> aggregationFunction) {
      this.aggregationFunction = aggregationFunction.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} to liveValueUpdateIntervalMs.
     * @param liveValueUpdateIntervalMs The value for liveValueUpdateIntervalMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder liveValueUpdateIntervalMs(int liveValueUpdateIntervalMs) {
      this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs;
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} to liveValueUpdateIntervalMs.
     * @param liveValueUpdateIntervalMs The value for liveValueUpdateIntervalMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder liveValueUpdateIntervalMs(Optional<Integer> liveValueUpdateIntervalMs) {
      this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces() decimalPlaces} to decimalPlaces.
     * @param decimalPlaces The value for decimalPlaces
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(int decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#decimalPlaces() decimalPlaces} to decimalPlaces.
     * @param decimalPlaces The value for decimalPlaces
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(Optional<Integer> decimalPlaces) {
      this.decimalPlaces = decimalPlaces.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors() scalingFactors} to scalingFactors.
     * @param scalingFactors The value for scalingFactors
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder scalingFactors(List<EScalingFactor> scalingFactors) {
      this.scalingFactors = Objects.requireNonNull(scalingFactors, "scalingFactors");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#scalingFactors() scalingFactors} to scalingFactors.
     * @param scalingFactors The value for scalingFactors
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder scalingFactors(Optional<? extends List<EScalingFactor>> scalingFactors) {
      this.scalingFactors = scalingFactors.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType() barRepresentationType} to barRepresentationType.
     * @param barRepresentationType The value for barRepresentationType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barRepresentationType(EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType) {
      this.barRepresentationType = Objects.requireNonNull(barRepresentationType, "barRepresentationType");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barRepresentationType() barRepresentationType} to barRepresentationType.
     * @param barRepresentationType The value for barRepresentationType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barRepresentationType(Optional<? extends EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType) {
      this.barRepresentationType = barRepresentationType.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor() barColor} to barColor.
     * @param barColor The value for barColor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barColor(String barColor) {
      this.barColor = Objects.requireNonNull(barColor, "barColor");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs#barColor() barColor} to barColor.
     * @param barColor The value for barColor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barColor(Optional<String> barColor) {
      this.barColor = barColor.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link MigrateableMeasurementColumnArgs MigrateableMeasurementColumnArgs}.
     * @return An immutable instance of MigrateableMeasurementColumnArgs
     * @throws IllegalStateException if any required attributes are missing
     */
    public MigrateableMeasurementColumnArgs build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableMeasurementColumnArgs(valueId, typeId, measuringType, source, relativeTimePeriod, timePeriodAsTariffId, aggregationFunction, liveValueUpdateIntervalMs, decimalPlaces, scalingFactors, barRepresentationType, barColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE_ID) != 0) attributes.add("valueId");
      if ((initBits & INIT_BIT_TYPE_ID) != 0) attributes.add("typeId");
      if ((initBits & INIT_BIT_MEASURING_TYPE) != 0) attributes.add("measuringType");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      return "Cannot build MigrateableMeasurementColumnArgs, some of required attributes are not set " + attributes;
    }
  }
}
