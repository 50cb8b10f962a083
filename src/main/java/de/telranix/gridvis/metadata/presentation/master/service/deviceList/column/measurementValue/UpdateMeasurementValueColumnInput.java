package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue;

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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IUpdateMeasurementValueColumnInput", generator = "Immutables")
@Immutable
public final class UpdateMeasurementValueColumnInput implements IUpdateMeasurementValueColumnInput {
  private final String id;
  private final @Nullable EMeasurementValueMeasuringType measuringType;
  private final @Nullable String name;
  private final @Nullable EMeasurementValueDeviceListColumnSource source;
  private final @Nullable ERelativeTimePeriod relativeTimePeriod;
  private final @Nullable String timePeriodAsTariffId;
  private final @Nullable EMeasurementValueAggregationFunction aggregationFunction;
  private final @Nullable Integer liveValueUpdateIntervalMs;
  private final @Nullable Boolean isAbsolute;
  private final @Nullable Integer decimalPlaces;
  private final @Nullable List<EScalingFactor> scalingFactors;
  private final @Nullable Boolean isOutputAsDisplayedInColumnHeader;
  private final @Nullable Boolean isTimeSpanDisplayedInColumnHeader;
  private final @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType;
  private final @Nullable String barColor;

  private UpdateMeasurementValueColumnInput(
      String id,
      @Nullable EMeasurementValueMeasuringType measuringType,
      @Nullable String name,
      @Nullable EMeasurementValueDeviceListColumnSource source,
      @Nullable ERelativeTimePeriod relativeTimePeriod,
      @Nullable String timePeriodAsTariffId,
      @Nullable EMeasurementValueAggregationFunction aggregationFunction,
      @Nullable Integer liveValueUpdateIntervalMs,
      @Nullable Boolean isAbsolute,
      @Nullable Integer decimalPlaces,
      @Nullable List<EScalingFactor> scalingFactors,
      @Nullable Boolean isOutputAsDisplayedInColumnHeader,
      @Nullable Boolean isTimeSpanDisplayedInColumnHeader,
      @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType,
      @Nullable String barColor) {
    this.id = id;
    this.measuringType = measuringType;
    this.name = name;
    this.source = source;
    this.relativeTimePeriod = relativeTimePeriod;
    this.timePeriodAsTariffId = timePeriodAsTariffId;
    this.aggregationFunction = aggregationFunction;
    this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs;
    this.isAbsolute = isAbsolute;
    this.decimalPlaces = decimalPlaces;
    this.scalingFactors = scalingFactors;
    this.isOutputAsDisplayedInColumnHeader = isOutputAsDisplayedInColumnHeader;
    this.isTimeSpanDisplayedInColumnHeader = isTimeSpanDisplayedInColumnHeader;
    this.barRepresentationType = barRepresentationType;
    this.barColor = barColor;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code measuringType} attribute
   */
  @Override
  public Optional<EMeasurementValueMeasuringType> measuringType() {
    return Optional.ofNullable(measuringType);
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public Optional<EMeasurementValueDeviceListColumnSource> source() {
    return Optional.ofNullable(source);
  }

  /**
   * @return The value of the {@code relativeTimePeriod} attribute
   */
  @Override
  public Optional<ERelativeTimePeriod> relativeTimePeriod() {
    return Optional.ofNullable(relativeTimePeriod);
  }

  /**
   * @return The value of the {@code timePeriodAsTariffId} attribute
   */
  @Override
  public Optional<String> timePeriodAsTariffId() {
    return Optional.ofNullable(timePeriodAsTariffId);
  }

  /**
   * @return The value of the {@code aggregationFunction} attribute
   */
  @Override
  public Optional<EMeasurementValueAggregationFunction> aggregationFunction() {
    return Optional.ofNullable(aggregationFunction);
  }

  /**
   * @return The value of the {@code liveValueUpdateIntervalMs} attribute
   */
  @Override
  public Optional<Integer> liveValueUpdateIntervalMs() {
    return Optional.ofNullable(liveValueUpdateIntervalMs);
  }

  /**
   * @return The value of the {@code isAbsolute} attribute
   */
  @Override
  public Optional<Boolean> isAbsolute() {
    return Optional.ofNullable(isAbsolute);
  }

  /**
   * @return The value of the {@code decimalPlaces} attribute
   */
  @Override
  public Optional<Integer> decimalPlaces() {
    return Optional.ofNullable(decimalPlaces);
  }

  /**
   * @return The value of the {@code scalingFactors} attribute
   */
  @Override
  public Optional<List<EScalingFactor>> scalingFactors() {
    return Optional.ofNullable(scalingFactors);
  }

  /**
   * @return The value of the {@code isOutputAsDisplayedInColumnHeader} attribute
   */
  @Override
  public Optional<Boolean> isOutputAsDisplayedInColumnHeader() {
    return Optional.ofNullable(isOutputAsDisplayedInColumnHeader);
  }

  /**
   * @return The value of the {@code isTimeSpanDisplayedInColumnHeader} attribute
   */
  @Override
  public Optional<Boolean> isTimeSpanDisplayedInColumnHeader() {
    return Optional.ofNullable(isTimeSpanDisplayedInColumnHeader);
  }

  /**
   * @return The value of the {@code barRepresentationType} attribute
   */
  @Override
  public Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType() {
    return Optional.ofNullable(barRepresentationType);
  }

  /**
   * @return The value of the {@code barColor} attribute
   */
  @Override
  public Optional<String> barColor() {
    return Optional.ofNullable(barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        newValue,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#measuringType() measuringType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for measuringType
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withMeasuringType(EMeasurementValueMeasuringType value) {
    EMeasurementValueMeasuringType newValue = Objects.requireNonNull(value, "measuringType");
    if (this.measuringType == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        newValue,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#measuringType() measuringType} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for measuringType
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withMeasuringType(Optional<? extends EMeasurementValueMeasuringType> optional) {
    EMeasurementValueMeasuringType value = optional.orElse(null);
    if (this.measuringType == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        value,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#name() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        newValue,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#name() name} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        value,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#source() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withSource(EMeasurementValueDeviceListColumnSource value) {
    EMeasurementValueDeviceListColumnSource newValue = Objects.requireNonNull(value, "source");
    if (this.source == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        newValue,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#source() source} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for source
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withSource(Optional<? extends EMeasurementValueDeviceListColumnSource> optional) {
    EMeasurementValueDeviceListColumnSource value = optional.orElse(null);
    if (this.source == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        value,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for relativeTimePeriod
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withRelativeTimePeriod(ERelativeTimePeriod value) {
    ERelativeTimePeriod newValue = Objects.requireNonNull(value, "relativeTimePeriod");
    if (this.relativeTimePeriod == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        newValue,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for relativeTimePeriod
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withRelativeTimePeriod(Optional<? extends ERelativeTimePeriod> optional) {
    ERelativeTimePeriod value = optional.orElse(null);
    if (this.relativeTimePeriod == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        value,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#timePeriodAsTariffId() timePeriodAsTariffId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timePeriodAsTariffId
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withTimePeriodAsTariffId(String value) {
    String newValue = Objects.requireNonNull(value, "timePeriodAsTariffId");
    if (Objects.equals(this.timePeriodAsTariffId, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        newValue,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#timePeriodAsTariffId() timePeriodAsTariffId} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for timePeriodAsTariffId
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withTimePeriodAsTariffId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.timePeriodAsTariffId, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        value,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#aggregationFunction() aggregationFunction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for aggregationFunction
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withAggregationFunction(EMeasurementValueAggregationFunction value) {
    EMeasurementValueAggregationFunction newValue = Objects.requireNonNull(value, "aggregationFunction");
    if (this.aggregationFunction == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        newValue,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#aggregationFunction() aggregationFunction} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for aggregationFunction
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withAggregationFunction(Optional<? extends EMeasurementValueAggregationFunction> optional) {
    EMeasurementValueAggregationFunction value = optional.orElse(null);
    if (this.aggregationFunction == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        value,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for liveValueUpdateIntervalMs
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withLiveValueUpdateIntervalMs(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.liveValueUpdateIntervalMs, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        newValue,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for liveValueUpdateIntervalMs
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withLiveValueUpdateIntervalMs(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.liveValueUpdateIntervalMs, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        value,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#isAbsolute() isAbsolute} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAbsolute
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsAbsolute(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isAbsolute, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        newValue,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#isAbsolute() isAbsolute} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isAbsolute
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsAbsolute(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isAbsolute, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        value,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#decimalPlaces() decimalPlaces} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decimalPlaces
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withDecimalPlaces(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.decimalPlaces, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        newValue,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#decimalPlaces() decimalPlaces} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for decimalPlaces
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withDecimalPlaces(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.decimalPlaces, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        value,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#scalingFactors() scalingFactors} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scalingFactors
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withScalingFactors(List<EScalingFactor> value) {
    List<EScalingFactor> newValue = Objects.requireNonNull(value, "scalingFactors");
    if (this.scalingFactors == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        newValue,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#scalingFactors() scalingFactors} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for scalingFactors
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withScalingFactors(Optional<? extends List<EScalingFactor>> optional) {
    @Nullable List<EScalingFactor> value = optional.orElse(null);
    if (this.scalingFactors == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        value,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#isOutputAsDisplayedInColumnHeader() isOutputAsDisplayedInColumnHeader} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOutputAsDisplayedInColumnHeader
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsOutputAsDisplayedInColumnHeader(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isOutputAsDisplayedInColumnHeader, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        newValue,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#isOutputAsDisplayedInColumnHeader() isOutputAsDisplayedInColumnHeader} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isOutputAsDisplayedInColumnHeader
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsOutputAsDisplayedInColumnHeader(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isOutputAsDisplayedInColumnHeader, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        value,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#isTimeSpanDisplayedInColumnHeader() isTimeSpanDisplayedInColumnHeader} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTimeSpanDisplayedInColumnHeader
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsTimeSpanDisplayedInColumnHeader(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isTimeSpanDisplayedInColumnHeader, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        newValue,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#isTimeSpanDisplayedInColumnHeader() isTimeSpanDisplayedInColumnHeader} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isTimeSpanDisplayedInColumnHeader
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withIsTimeSpanDisplayedInColumnHeader(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isTimeSpanDisplayedInColumnHeader, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        value,
        this.barRepresentationType,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#barRepresentationType() barRepresentationType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for barRepresentationType
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withBarRepresentationType(EMeasurementValueDeviceListColumnBarRepresentationType value) {
    EMeasurementValueDeviceListColumnBarRepresentationType newValue = Objects.requireNonNull(value, "barRepresentationType");
    if (this.barRepresentationType == newValue) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        newValue,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#barRepresentationType() barRepresentationType} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for barRepresentationType
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withBarRepresentationType(Optional<? extends EMeasurementValueDeviceListColumnBarRepresentationType> optional) {
    EMeasurementValueDeviceListColumnBarRepresentationType value = optional.orElse(null);
    if (this.barRepresentationType == value) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        value,
        this.barColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateMeasurementValueColumnInput#barColor() barColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for barColor
   * @return A modified copy of the {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withBarColor(String value) {
    String newValue = Objects.requireNonNull(value, "barColor");
    if (Objects.equals(this.barColor, newValue)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateMeasurementValueColumnInput#barColor() barColor} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for barColor
   * @return A modified copy of {@code this} object
   */
  public final UpdateMeasurementValueColumnInput withBarColor(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.barColor, value)) return this;
    return new UpdateMeasurementValueColumnInput(
        this.id,
        this.measuringType,
        this.name,
        this.source,
        this.relativeTimePeriod,
        this.timePeriodAsTariffId,
        this.aggregationFunction,
        this.liveValueUpdateIntervalMs,
        this.isAbsolute,
        this.decimalPlaces,
        this.scalingFactors,
        this.isOutputAsDisplayedInColumnHeader,
        this.isTimeSpanDisplayedInColumnHeader,
        this.barRepresentationType,
        value);
  }

  /**
   * This instance is equal to all instances of {@code UpdateMeasurementValueColumnInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpdateMeasurementValueColumnInput
        && equalTo(0, (UpdateMeasurementValueColumnInput) another);
  }

  private boolean equalTo(int synthetic, UpdateMeasurementValueColumnInput another) {
    return id.equals(another.id)
        && Objects.equals(measuringType, another.measuringType)
        && Objects.equals(name, another.name)
        && Objects.equals(source, another.source)
        && Objects.equals(relativeTimePeriod, another.relativeTimePeriod)
        && Objects.equals(timePeriodAsTariffId, another.timePeriodAsTariffId)
        && Objects.equals(aggregationFunction, another.aggregationFunction)
        && Objects.equals(liveValueUpdateIntervalMs, another.liveValueUpdateIntervalMs)
        && Objects.equals(isAbsolute, another.isAbsolute)
        && Objects.equals(decimalPlaces, another.decimalPlaces)
        && Objects.equals(scalingFactors, another.scalingFactors)
        && Objects.equals(isOutputAsDisplayedInColumnHeader, another.isOutputAsDisplayedInColumnHeader)
        && Objects.equals(isTimeSpanDisplayedInColumnHeader, another.isTimeSpanDisplayedInColumnHeader)
        && Objects.equals(barRepresentationType, another.barRepresentationType)
        && Objects.equals(barColor, another.barColor);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code measuringType}, {@code name}, {@code source}, {@code relativeTimePeriod}, {@code timePeriodAsTariffId}, {@code aggregationFunction}, {@code liveValueUpdateIntervalMs}, {@code isAbsolute}, {@code decimalPlaces}, {@code scalingFactors}, {@code isOutputAsDisplayedInColumnHeader}, {@code isTimeSpanDisplayedInColumnHeader}, {@code barRepresentationType}, {@code barColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(measuringType);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(source);
    h += (h << 5) + Objects.hashCode(relativeTimePeriod);
    h += (h << 5) + Objects.hashCode(timePeriodAsTariffId);
    h += (h << 5) + Objects.hashCode(aggregationFunction);
    h += (h << 5) + Objects.hashCode(liveValueUpdateIntervalMs);
    h += (h << 5) + Objects.hashCode(isAbsolute);
    h += (h << 5) + Objects.hashCode(decimalPlaces);
    h += (h << 5) + Objects.hashCode(scalingFactors);
    h += (h << 5) + Objects.hashCode(isOutputAsDisplayedInColumnHeader);
    h += (h << 5) + Objects.hashCode(isTimeSpanDisplayedInColumnHeader);
    h += (h << 5) + Objects.hashCode(barRepresentationType);
    h += (h << 5) + Objects.hashCode(barColor);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateMeasurementValueColumnInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdateMeasurementValueColumnInput{");
    builder.append("id=").append(id);
    if (measuringType != null) {
      builder.append(", ");
      builder.append("measuringType=").append(measuringType);
    }
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    if (source != null) {
      builder.append(", ");
      builder.append("source=").append(source);
    }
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
    if (isAbsolute != null) {
      builder.append(", ");
      builder.append("isAbsolute=").append(isAbsolute);
    }
    if (decimalPlaces != null) {
      builder.append(", ");
      builder.append("decimalPlaces=").append(decimalPlaces);
    }
    if (scalingFactors != null) {
      builder.append(", ");
      builder.append("scalingFactors=").append(scalingFactors);
    }
    if (isOutputAsDisplayedInColumnHeader != null) {
      builder.append(", ");
      builder.append("isOutputAsDisplayedInColumnHeader=").append(isOutputAsDisplayedInColumnHeader);
    }
    if (isTimeSpanDisplayedInColumnHeader != null) {
      builder.append(", ");
      builder.append("isTimeSpanDisplayedInColumnHeader=").append(isTimeSpanDisplayedInColumnHeader);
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
   * Creates an immutable copy of a {@link IUpdateMeasurementValueColumnInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateMeasurementValueColumnInput instance
   */
  public static UpdateMeasurementValueColumnInput copyOf(IUpdateMeasurementValueColumnInput instance) {
    if (instance instanceof UpdateMeasurementValueColumnInput) {
      return (UpdateMeasurementValueColumnInput) instance;
    }
    return UpdateMeasurementValueColumnInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpdateMeasurementValueColumnInput UpdateMeasurementValueColumnInput}.
   * <pre>
   * UpdateMeasurementValueColumnInput.builder()
   *    .id(String) // required {@link IUpdateMeasurementValueColumnInput#id() id}
   *    .measuringType(de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType) // optional {@link IUpdateMeasurementValueColumnInput#measuringType() measuringType}
   *    .name(String) // optional {@link IUpdateMeasurementValueColumnInput#name() name}
   *    .source(de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource) // optional {@link IUpdateMeasurementValueColumnInput#source() source}
   *    .relativeTimePeriod(de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod) // optional {@link IUpdateMeasurementValueColumnInput#relativeTimePeriod() relativeTimePeriod}
   *    .timePeriodAsTariffId(String) // optional {@link IUpdateMeasurementValueColumnInput#timePeriodAsTariffId() timePeriodAsTariffId}
   *    .aggregationFunction(de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction) // optional {@link IUpdateMeasurementValueColumnInput#aggregationFunction() aggregationFunction}
   *    .liveValueUpdateIntervalMs(int) // optional {@link IUpdateMeasurementValueColumnInput#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs}
   *    .isAbsolute(boolean) // optional {@link IUpdateMeasurementValueColumnInput#isAbsolute() isAbsolute}
   *    .decimalPlaces(int) // optional {@link IUpdateMeasurementValueColumnInput#decimalPlaces() decimalPlaces}
   *    .scalingFactors(List&lt;de.telranix.pasw.value.core.measure.api.EScalingFactor&gt;) // optional {@link IUpdateMeasurementValueColumnInput#scalingFactors() scalingFactors}
   *    .isOutputAsDisplayedInColumnHeader(boolean) // optional {@link IUpdateMeasurementValueColumnInput#isOutputAsDisplayedInColumnHeader() isOutputAsDisplayedInColumnHeader}
   *    .isTimeSpanDisplayedInColumnHeader(boolean) // optional {@link IUpdateMeasurementValueColumnInput#isTimeSpanDisplayedInColumnHeader() isTimeSpanDisplayedInColumnHeader}
   *    .barRepresentationType(de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType) // optional {@link IUpdateMeasurementValueColumnInput#barRepresentationType() barRepresentationType}
   *    .barColor(String) // optional {@link IUpdateMeasurementValueColumnInput#barColor() barColor}
   *    .build();
   * </pre>
   * @return A new UpdateMeasurementValueColumnInput builder
   */
  public static UpdateMeasurementValueColumnInput.Builder builder() {
    return new UpdateMeasurementValueColumnInput.Builder();
  }

  /**
   * Builds instances of type {@link UpdateMeasurementValueColumnInput UpdateMeasurementValueColumnInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpdateMeasurementValueColumnInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable EMeasurementValueMeasuringType measuringType;
    private @Nullable String name;
    private @Nullable EMeasurementValueDeviceListColumnSource source;
    private @Nullable ERelativeTimePeriod relativeTimePeriod;
    private @Nullable String timePeriodAsTariffId;
    private @Nullable EMeasurementValueAggregationFunction aggregationFunction;
    private @Nullable Integer liveValueUpdateIntervalMs;
    private @Nullable Boolean isAbsolute;
    private @Nullable Integer decimalPlaces;
    private @Nullable List<EScalingFactor> scalingFactors;
    private @Nullable Boolean isOutputAsDisplayedInColumnHeader;
    private @Nullable Boolean isTimeSpanDisplayedInColumnHeader;
    private @Nullable EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType;
    private @Nullable String barColor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IUpdateMeasurementValueColumnInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IUpdateMeasurementValueColumnInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      Optional<EMeasurementValueMeasuringType> measuringTypeOptional = instance.measuringType();
      if (measuringTypeOptional.isPresent()) {
        measuringType(measuringTypeOptional);
      }
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      Optional<EMeasurementValueDeviceListColumnSource> sourceOptional = instance.source();
      if (sourceOptional.isPresent()) {
        source(sourceOptional);
      }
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
      Optional<Boolean> isAbsoluteOptional = instance.isAbsolute();
      if (isAbsoluteOptional.isPresent()) {
        isAbsolute(isAbsoluteOptional);
      }
      Optional<Integer> decimalPlacesOptional = instance.decimalPlaces();
      if (decimalPlacesOptional.isPresent()) {
        decimalPlaces(decimalPlacesOptional);
      }
      Optional<List<EScalingFactor>> scalingFactorsOptional = instance.scalingFactors();
      if (scalingFactorsOptional.isPresent()) {
        scalingFactors(scalingFactorsOptional);
      }
      Optional<Boolean> isOutputAsDisplayedInColumnHeaderOptional = instance.isOutputAsDisplayedInColumnHeader();
      if (isOutputAsDisplayedInColumnHeaderOptional.isPresent()) {
        isOutputAsDisplayedInColumnHeader(isOutputAsDisplayedInColumnHeaderOptional);
      }
      Optional<Boolean> isTimeSpanDisplayedInColumnHeaderOptional = instance.isTimeSpanDisplayedInColumnHeader();
      if (isTimeSpanDisplayedInColumnHeaderOptional.isPresent()) {
        isTimeSpanDisplayedInColumnHeader(isTimeSpanDisplayedInColumnHeaderOptional);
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
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#id() id} attribute.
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
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#measuringType() measuringType} attribute.
     * @param measuringType The value for measuringType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder measuringType(EMeasurementValueMeasuringType measuringType) {
      this.measuringType = Objects.requireNonNull(measuringType, "measuringType");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#measuringType() measuringType} to measuringType.
     * @param measuringType The value for measuringType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder measuringType(Optional<? extends EMeasurementValueMeasuringType> measuringType) {
      this.measuringType = measuringType.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder source(EMeasurementValueDeviceListColumnSource source) {
      this.source = Objects.requireNonNull(source, "source");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#source() source} to source.
     * @param source The value for source
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder source(Optional<? extends EMeasurementValueDeviceListColumnSource> source) {
      this.source = source.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#relativeTimePeriod() relativeTimePeriod} attribute.
     * @param relativeTimePeriod The value for relativeTimePeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(ERelativeTimePeriod relativeTimePeriod) {
      this.relativeTimePeriod = Objects.requireNonNull(relativeTimePeriod, "relativeTimePeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(Optional<? extends ERelativeTimePeriod> relativeTimePeriod) {
      this.relativeTimePeriod = relativeTimePeriod.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#timePeriodAsTariffId() timePeriodAsTariffId} attribute.
     * @param timePeriodAsTariffId The value for timePeriodAsTariffId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodAsTariffId(String timePeriodAsTariffId) {
      this.timePeriodAsTariffId = Objects.requireNonNull(timePeriodAsTariffId, "timePeriodAsTariffId");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#timePeriodAsTariffId() timePeriodAsTariffId} to timePeriodAsTariffId.
     * @param timePeriodAsTariffId The value for timePeriodAsTariffId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timePeriodAsTariffId(Optional<String> timePeriodAsTariffId) {
      this.timePeriodAsTariffId = timePeriodAsTariffId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#aggregationFunction() aggregationFunction} attribute.
     * @param aggregationFunction The value for aggregationFunction 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder aggregationFunction(EMeasurementValueAggregationFunction aggregationFunction) {
      this.aggregationFunction = Objects.requireNonNull(aggregationFunction, "aggregationFunction");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#aggregationFunction() aggregationFunction} to aggregationFunction.
     * @param aggregationFunction The value for aggregationFunction
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder aggregationFunction(Optional<? extends EMeasurementValueAggregationFunction> aggregationFunction) {
      this.aggregationFunction = aggregationFunction.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} attribute.
     * @param liveValueUpdateIntervalMs The value for liveValueUpdateIntervalMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder liveValueUpdateIntervalMs(int liveValueUpdateIntervalMs) {
      this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#liveValueUpdateIntervalMs() liveValueUpdateIntervalMs} to liveValueUpdateIntervalMs.
     * @param liveValueUpdateIntervalMs The value for liveValueUpdateIntervalMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder liveValueUpdateIntervalMs(Optional<Integer> liveValueUpdateIntervalMs) {
      this.liveValueUpdateIntervalMs = liveValueUpdateIntervalMs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#isAbsolute() isAbsolute} attribute.
     * @param isAbsolute The value for isAbsolute 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isAbsolute(boolean isAbsolute) {
      this.isAbsolute = isAbsolute;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#isAbsolute() isAbsolute} to isAbsolute.
     * @param isAbsolute The value for isAbsolute
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isAbsolute(Optional<Boolean> isAbsolute) {
      this.isAbsolute = isAbsolute.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#decimalPlaces() decimalPlaces} attribute.
     * @param decimalPlaces The value for decimalPlaces 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(int decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#decimalPlaces() decimalPlaces} to decimalPlaces.
     * @param decimalPlaces The value for decimalPlaces
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(Optional<Integer> decimalPlaces) {
      this.decimalPlaces = decimalPlaces.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#scalingFactors() scalingFactors} attribute.
     * @param scalingFactors The value for scalingFactors
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder scalingFactors(List<EScalingFactor> scalingFactors) {
      this.scalingFactors = Objects.requireNonNull(scalingFactors, "scalingFactors");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#scalingFactors() scalingFactors} to scalingFactors.
     * @param scalingFactors The value for scalingFactors
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder scalingFactors(Optional<? extends List<EScalingFactor>> scalingFactors) {
      this.scalingFactors = scalingFactors.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#isOutputAsDisplayedInColumnHeader() isOutputAsDisplayedInColumnHeader} attribute.
     * @param isOutputAsDisplayedInColumnHeader The value for isOutputAsDisplayedInColumnHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isOutputAsDisplayedInColumnHeader(boolean isOutputAsDisplayedInColumnHeader) {
      this.isOutputAsDisplayedInColumnHeader = isOutputAsDisplayedInColumnHeader;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#isOutputAsDisplayedInColumnHeader() isOutputAsDisplayedInColumnHeader} to isOutputAsDisplayedInColumnHeader.
     * @param isOutputAsDisplayedInColumnHeader The value for isOutputAsDisplayedInColumnHeader
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isOutputAsDisplayedInColumnHeader(Optional<Boolean> isOutputAsDisplayedInColumnHeader) {
      this.isOutputAsDisplayedInColumnHeader = isOutputAsDisplayedInColumnHeader.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#isTimeSpanDisplayedInColumnHeader() isTimeSpanDisplayedInColumnHeader} attribute.
     * @param isTimeSpanDisplayedInColumnHeader The value for isTimeSpanDisplayedInColumnHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isTimeSpanDisplayedInColumnHeader(boolean isTimeSpanDisplayedInColumnHeader) {
      this.isTimeSpanDisplayedInColumnHeader = isTimeSpanDisplayedInColumnHeader;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#isTimeSpanDisplayedInColumnHeader() isTimeSpanDisplayedInColumnHeader} to isTimeSpanDisplayedInColumnHeader.
     * @param isTimeSpanDisplayedInColumnHeader The value for isTimeSpanDisplayedInColumnHeader
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isTimeSpanDisplayedInColumnHeader(Optional<Boolean> isTimeSpanDisplayedInColumnHeader) {
      this.isTimeSpanDisplayedInColumnHeader = isTimeSpanDisplayedInColumnHeader.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#barRepresentationType() barRepresentationType} attribute.
     * @param barRepresentationType The value for barRepresentationType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barRepresentationType(EMeasurementValueDeviceListColumnBarRepresentationType barRepresentationType) {
      this.barRepresentationType = Objects.requireNonNull(barRepresentationType, "barRepresentationType");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#barRepresentationType() barRepresentationType} to barRepresentationType.
     * @param barRepresentationType The value for barRepresentationType
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barRepresentationType(Optional<? extends EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType) {
      this.barRepresentationType = barRepresentationType.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateMeasurementValueColumnInput#barColor() barColor} attribute.
     * @param barColor The value for barColor 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barColor(String barColor) {
      this.barColor = Objects.requireNonNull(barColor, "barColor");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateMeasurementValueColumnInput#barColor() barColor} to barColor.
     * @param barColor The value for barColor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder barColor(Optional<String> barColor) {
      this.barColor = barColor.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpdateMeasurementValueColumnInput UpdateMeasurementValueColumnInput}.
     * @return An immutable instance of UpdateMeasurementValueColumnInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpdateMeasurementValueColumnInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdateMeasurementValueColumnInput(id, measuringType, name, source, relativeTimePeriod, timePeriodAsTariffId, aggregationFunction, liveValueUpdateIntervalMs, isAbsolute, decimalPlaces, scalingFactors, isOutputAsDisplayedInColumnHeader, isTimeSpanDisplayedInColumnHeader, barRepresentationType, barColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateMeasurementValueColumnInput, some of required attributes are not set " + attributes;
    }
  }
}
