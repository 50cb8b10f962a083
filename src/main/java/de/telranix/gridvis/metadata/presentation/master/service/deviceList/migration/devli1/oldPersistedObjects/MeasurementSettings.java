package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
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
 * Defines measurement settings. Only one kind of measurement values can be selected via valueKind
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressWarnings("all")
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IMeasurementSettings", generator = "Immutables")
@Immutable
public final class MeasurementSettings implements IMeasurementSettings {
  private final String valueId;
  private final String typeId;
  private final @Nullable Integer decimalPlaces;
  private final EMeasurementKind valueKind;
  private final EMeasurementType valueType;
  private final @Nullable List<String> selectedScalings;
  private final boolean isEnergyMeasurement;
  private final ETimeSelection selectedTimespan;
  private final @Nullable IEnergySettings energySettings;
  private final @Nullable Long generalStartDateInUnix;
  private final @Nullable Long generalEndDateInUnix;
  private final ETimeSelection generalTimeSpan;
  private final @Nullable Integer refreshRateMs;
  private final @Nullable Boolean isRelationBarShown;

  private MeasurementSettings(Builder builder) {
    this.valueId = builder.valueId;
    this.typeId = builder.typeId;
    this.decimalPlaces = builder.decimalPlaces;
    this.valueKind = builder.valueKind;
    this.selectedScalings = builder.selectedScalings;
    this.energySettings = builder.energySettings;
    this.generalStartDateInUnix = builder.generalStartDateInUnix;
    this.generalEndDateInUnix = builder.generalEndDateInUnix;
    this.refreshRateMs = builder.refreshRateMs;
    this.isRelationBarShown = builder.isRelationBarShown;
    if (builder.valueType != null) {
      initShim.valueType(builder.valueType);
    }
    if (builder.isEnergyMeasurementIsSet()) {
      initShim.isEnergyMeasurement(builder.isEnergyMeasurement);
    }
    if (builder.selectedTimespan != null) {
      initShim.selectedTimespan(builder.selectedTimespan);
    }
    if (builder.generalTimeSpan != null) {
      initShim.generalTimeSpan(builder.generalTimeSpan);
    }
    this.valueType = initShim.valueType();
    this.isEnergyMeasurement = initShim.isEnergyMeasurement();
    this.selectedTimespan = initShim.selectedTimespan();
    this.generalTimeSpan = initShim.generalTimeSpan();
    this.initShim = null;
  }

  private MeasurementSettings(
      String valueId,
      String typeId,
      @Nullable Integer decimalPlaces,
      EMeasurementKind valueKind,
      EMeasurementType valueType,
      @Nullable List<String> selectedScalings,
      boolean isEnergyMeasurement,
      ETimeSelection selectedTimespan,
      @Nullable IEnergySettings energySettings,
      @Nullable Long generalStartDateInUnix,
      @Nullable Long generalEndDateInUnix,
      ETimeSelection generalTimeSpan,
      @Nullable Integer refreshRateMs,
      @Nullable Boolean isRelationBarShown) {
    this.valueId = valueId;
    this.typeId = typeId;
    this.decimalPlaces = decimalPlaces;
    this.valueKind = valueKind;
    this.valueType = valueType;
    this.selectedScalings = selectedScalings;
    this.isEnergyMeasurement = isEnergyMeasurement;
    this.selectedTimespan = selectedTimespan;
    this.energySettings = energySettings;
    this.generalStartDateInUnix = generalStartDateInUnix;
    this.generalEndDateInUnix = generalEndDateInUnix;
    this.generalTimeSpan = generalTimeSpan;
    this.refreshRateMs = refreshRateMs;
    this.isRelationBarShown = isRelationBarShown;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IMeasurementSettings", generator = "Immutables")
  private final class InitShim {
    private byte valueTypeBuildStage = STAGE_UNINITIALIZED;
    private EMeasurementType valueType;

    EMeasurementType valueType() {
      if (valueTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (valueTypeBuildStage == STAGE_UNINITIALIZED) {
        valueTypeBuildStage = STAGE_INITIALIZING;
        this.valueType = Objects.requireNonNull(MeasurementSettings.this.valueTypeInitialize(), "valueType");
        valueTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.valueType;
    }

    void valueType(EMeasurementType valueType) {
      this.valueType = valueType;
      valueTypeBuildStage = STAGE_INITIALIZED;
    }

    private byte isEnergyMeasurementBuildStage = STAGE_UNINITIALIZED;
    private boolean isEnergyMeasurement;

    boolean isEnergyMeasurement() {
      if (isEnergyMeasurementBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEnergyMeasurementBuildStage == STAGE_UNINITIALIZED) {
        isEnergyMeasurementBuildStage = STAGE_INITIALIZING;
        this.isEnergyMeasurement = MeasurementSettings.this.isEnergyMeasurementInitialize();
        isEnergyMeasurementBuildStage = STAGE_INITIALIZED;
      }
      return this.isEnergyMeasurement;
    }

    void isEnergyMeasurement(boolean isEnergyMeasurement) {
      this.isEnergyMeasurement = isEnergyMeasurement;
      isEnergyMeasurementBuildStage = STAGE_INITIALIZED;
    }

    private byte selectedTimespanBuildStage = STAGE_UNINITIALIZED;
    private ETimeSelection selectedTimespan;

    ETimeSelection selectedTimespan() {
      if (selectedTimespanBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedTimespanBuildStage == STAGE_UNINITIALIZED) {
        selectedTimespanBuildStage = STAGE_INITIALIZING;
        this.selectedTimespan = Objects.requireNonNull(MeasurementSettings.this.selectedTimespanInitialize(), "selectedTimespan");
        selectedTimespanBuildStage = STAGE_INITIALIZED;
      }
      return this.selectedTimespan;
    }

    void selectedTimespan(ETimeSelection selectedTimespan) {
      this.selectedTimespan = selectedTimespan;
      selectedTimespanBuildStage = STAGE_INITIALIZED;
    }

    private byte generalTimeSpanBuildStage = STAGE_UNINITIALIZED;
    private ETimeSelection generalTimeSpan;

    ETimeSelection generalTimeSpan() {
      if (generalTimeSpanBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generalTimeSpanBuildStage == STAGE_UNINITIALIZED) {
        generalTimeSpanBuildStage = STAGE_INITIALIZING;
        this.generalTimeSpan = Objects.requireNonNull(MeasurementSettings.this.generalTimeSpanInitialize(), "generalTimeSpan");
        generalTimeSpanBuildStage = STAGE_INITIALIZED;
      }
      return this.generalTimeSpan;
    }

    void generalTimeSpan(ETimeSelection generalTimeSpan) {
      this.generalTimeSpan = generalTimeSpan;
      generalTimeSpanBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (valueTypeBuildStage == STAGE_INITIALIZING) attributes.add("valueType");
      if (isEnergyMeasurementBuildStage == STAGE_INITIALIZING) attributes.add("isEnergyMeasurement");
      if (selectedTimespanBuildStage == STAGE_INITIALIZING) attributes.add("selectedTimespan");
      if (generalTimeSpanBuildStage == STAGE_INITIALIZING) attributes.add("generalTimeSpan");
      return "Cannot build MeasurementSettings, attribute initializers form cycle " + attributes;
    }
  }

  private EMeasurementType valueTypeInitialize() {
    return IMeasurementSettings.super.valueType();
  }

  private boolean isEnergyMeasurementInitialize() {
    return IMeasurementSettings.super.isEnergyMeasurement();
  }

  private ETimeSelection selectedTimespanInitialize() {
    return IMeasurementSettings.super.selectedTimespan();
  }

  private ETimeSelection generalTimeSpanInitialize() {
    return IMeasurementSettings.super.generalTimeSpan();
  }

  /**
   * Gets the id of the selected physical value e.g. Signal 11.
   * @return the id of the selected value
   */
  @JsonProperty("valueId")
  @Override
  public String valueId() {
    return valueId;
  }

  /**
   * Gets the id of the selected logical measurement e.g. Voltage L1-N.
   * @return the id of the type
   */
  @JsonProperty("typeId")
  @Override
  public String typeId() {
    return typeId;
  }

  /**
   * Gets the number of decimal places used for displaying values.
   * @return the number of decimal places
   */
  @JsonProperty("decimalPlaces")
  @Override
  public Optional<Integer> decimalPlaces() {
    return Optional.ofNullable(decimalPlaces);
  }

  /**
   * Gets the kind of the selected value.
   * @return the value kind
   */
  @JsonProperty("valueKind")
  @Override
  public EMeasurementKind valueKind() {
    return valueKind;
  }

  /**
   * Gets the value type of the selected value.
   * @return the value type
   */
  @JsonProperty("valueType")
  @Override
  public EMeasurementType valueType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.valueType()
        : this.valueType;
  }

  /**
   * Gets the selected scalings.
   * @return the names of the selected scalings
   */
  @JsonProperty("selectedScalings")
  @Override
  public Optional<List<String>> selectedScalings() {
    return Optional.ofNullable(selectedScalings);
  }

  /**
   * Gets the flag if this value is a energy value e.g. energyWithTime or energyWithoutTime
   * @return whether this value is a energy value
   */
  @JsonProperty("isEnergyMeasurement")
  @Override
  public boolean isEnergyMeasurement() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEnergyMeasurement()
        : this.isEnergyMeasurement;
  }

  /**
   * Gets the timespan for this specific measurement setting
   * @return the time span configuration
   */
  @JsonProperty("selectedTimespan")
  @Override
  public ETimeSelection selectedTimespan() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.selectedTimespan()
        : this.selectedTimespan;
  }

  /**
   * Gets the energy settings for this measurement setting
   * @return the energy settings
   */
  @JsonProperty("energySettings")
  @Override
  public Optional<IEnergySettings> energySettings() {
    return Optional.ofNullable(energySettings);
  }

  /**
   * Gets the start date of the general timespan in Unix time
   * @return the start date of general timespan
   */
  @JsonProperty("generalStartDateInUnix")
  @Override
  public Optional<Long> generalStartDateInUnix() {
    return Optional.ofNullable(generalStartDateInUnix);
  }

  /**
   * Gets the end date of the general timespan in Unix time
   * @return the end date of general timespan
   */
  @JsonProperty("generalEndDateInUnix")
  @Override
  public Optional<Long> generalEndDateInUnix() {
    return Optional.ofNullable(generalEndDateInUnix);
  }

  /**
   * Gets the generalTimeSpan for history measurements.
   * @return the time span configuration
   */
  @JsonProperty("generalTimeSpan")
  @Override
  public ETimeSelection generalTimeSpan() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generalTimeSpan()
        : this.generalTimeSpan;
  }

  /**
   * Gets the rate in which a measurement value is requested for specific measurement.
   * @return the refresh rate
   */
  @JsonProperty("refreshRateMs")
  @Override
  public Optional<Integer> refreshRateMs() {
    return Optional.ofNullable(refreshRateMs);
  }

  /**
   * Gets the flag to show or hide relation bar for specific measurement setting
   * @return the flag to show or hide relation bar for specific measurement setting
   */
  @JsonProperty("isRelationBarShown")
  @Override
  public Optional<Boolean> isRelationBarShown() {
    return Optional.ofNullable(isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the id of the selected physical value e.g. Signal 11.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withValueId(String value) {
    String newValue = Objects.requireNonNull(value, "valueId");
    if (this.valueId.equals(newValue)) return this;
    return new MeasurementSettings(
        newValue,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the id of the selected logical measurement e.g. Voltage L1-N.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withTypeId(String value) {
    String newValue = Objects.requireNonNull(value, "typeId");
    if (this.typeId.equals(newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        newValue,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#decimalPlaces() decimalPlaces} to decimalPlaces.
   * @param value The value for decimalPlaces
   * @return A modified copy of this object
   */
  public final MeasurementSettings withDecimalPlaces(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.decimalPlaces, newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        newValue,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#decimalPlaces() decimalPlaces} to decimalPlaces.
   * @param optional A value for decimalPlaces
   * @return A modified copy of this object
   */
  public final MeasurementSettings withDecimalPlaces(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.decimalPlaces, value)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        value,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the kind of the selected value.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withValueKind(EMeasurementKind value) {
    EMeasurementKind newValue = Objects.requireNonNull(value, "valueKind");
    if (this.valueKind == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        newValue,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the value type of the selected value.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withValueType(EMeasurementType value) {
    EMeasurementType newValue = Objects.requireNonNull(value, "valueType");
    if (this.valueType == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        newValue,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the selected scalings.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withSelectedScalings(List<String> value) {
    @Nullable List<String> newValue = Objects.requireNonNull(value, "selectedScalings");
    if (this.selectedScalings == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        newValue,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param optional A value for the selected scalings.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withSelectedScalings(Optional<? extends List<String>> optional) {
    @Nullable List<String> value = optional.orElse(null);
    if (this.selectedScalings == value) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        value,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the flag if this value is a energy value e.g. energyWithTime or energyWithoutTime
   * @return A modified copy of this object
   */
  public final MeasurementSettings withIsEnergyMeasurement(boolean value) {
    if (this.isEnergyMeasurement == value) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        value,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the timespan for this specific measurement setting
   * @return A modified copy of this object
   */
  public final MeasurementSettings withSelectedTimespan(ETimeSelection value) {
    ETimeSelection newValue = Objects.requireNonNull(value, "selectedTimespan");
    if (this.selectedTimespan == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        newValue,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the energy settings for this measurement setting
   * @return A modified copy of this object
   */
  public final MeasurementSettings withEnergySettings(IEnergySettings value) {
    @Nullable IEnergySettings newValue = Objects.requireNonNull(value, "energySettings");
    if (this.energySettings == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        newValue,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param optional A value for the energy settings for this measurement setting
   * @return A modified copy of this object
   */
  public final MeasurementSettings withEnergySettings(Optional<? extends IEnergySettings> optional) {
    @Nullable IEnergySettings value = optional.orElse(null);
    if (this.energySettings == value) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        value,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} to generalStartDateInUnix.
   * @param value The value for generalStartDateInUnix
   * @return A modified copy of this object
   */
  public final MeasurementSettings withGeneralStartDateInUnix(long value) {
    @Nullable Long newValue = value;
    if (Objects.equals(this.generalStartDateInUnix, newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        newValue,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} to generalStartDateInUnix.
   * @param optional A value for generalStartDateInUnix
   * @return A modified copy of this object
   */
  public final MeasurementSettings withGeneralStartDateInUnix(Optional<Long> optional) {
    @Nullable Long value = optional.orElse(null);
    if (Objects.equals(this.generalStartDateInUnix, value)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        value,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} to generalEndDateInUnix.
   * @param value The value for generalEndDateInUnix
   * @return A modified copy of this object
   */
  public final MeasurementSettings withGeneralEndDateInUnix(long value) {
    @Nullable Long newValue = value;
    if (Objects.equals(this.generalEndDateInUnix, newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        newValue,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} to generalEndDateInUnix.
   * @param optional A value for generalEndDateInUnix
   * @return A modified copy of this object
   */
  public final MeasurementSettings withGeneralEndDateInUnix(Optional<Long> optional) {
    @Nullable Long value = optional.orElse(null);
    if (Objects.equals(this.generalEndDateInUnix, value)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        value,
        this.generalTimeSpan,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * @param value A new value for the generalTimeSpan for history measurements.
   * @return A modified copy of this object
   */
  public final MeasurementSettings withGeneralTimeSpan(ETimeSelection value) {
    ETimeSelection newValue = Objects.requireNonNull(value, "generalTimeSpan");
    if (this.generalTimeSpan == newValue) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        newValue,
        this.refreshRateMs,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#refreshRateMs() refreshRateMs} to refreshRateMs.
   * @param value The value for refreshRateMs
   * @return A modified copy of this object
   */
  public final MeasurementSettings withRefreshRateMs(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.refreshRateMs, newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        newValue,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#refreshRateMs() refreshRateMs} to refreshRateMs.
   * @param optional A value for refreshRateMs
   * @return A modified copy of this object
   */
  public final MeasurementSettings withRefreshRateMs(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.refreshRateMs, value)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        value,
        this.isRelationBarShown);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#isRelationBarShown() isRelationBarShown} to isRelationBarShown.
   * @param value The value for isRelationBarShown
   * @return A modified copy of this object
   */
  public final MeasurementSettings withIsRelationBarShown(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isRelationBarShown, newValue)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        newValue);
  }

  /**
   * Initializes the optional value {@link IMeasurementSettings#isRelationBarShown() isRelationBarShown} to isRelationBarShown.
   * @param optional A value for isRelationBarShown
   * @return A modified copy of this object
   */
  public final MeasurementSettings withIsRelationBarShown(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isRelationBarShown, value)) return this;
    return new MeasurementSettings(
        this.valueId,
        this.typeId,
        this.decimalPlaces,
        this.valueKind,
        this.valueType,
        this.selectedScalings,
        this.isEnergyMeasurement,
        this.selectedTimespan,
        this.energySettings,
        this.generalStartDateInUnix,
        this.generalEndDateInUnix,
        this.generalTimeSpan,
        this.refreshRateMs,
        value);
  }

  /**
   * This instance is equal to all instances of {@code MeasurementSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MeasurementSettings
        && equalTo(0, (MeasurementSettings) another);
  }

  private boolean equalTo(int synthetic, MeasurementSettings another) {
    return valueId.equals(another.valueId)
        && typeId.equals(another.typeId)
        && Objects.equals(decimalPlaces, another.decimalPlaces)
        && valueKind.equals(another.valueKind)
        && valueType.equals(another.valueType)
        && Objects.equals(selectedScalings, another.selectedScalings)
        && isEnergyMeasurement == another.isEnergyMeasurement
        && selectedTimespan.equals(another.selectedTimespan)
        && Objects.equals(energySettings, another.energySettings)
        && Objects.equals(generalStartDateInUnix, another.generalStartDateInUnix)
        && Objects.equals(generalEndDateInUnix, another.generalEndDateInUnix)
        && generalTimeSpan.equals(another.generalTimeSpan)
        && Objects.equals(refreshRateMs, another.refreshRateMs)
        && Objects.equals(isRelationBarShown, another.isRelationBarShown);
  }

  /**
   * Computes a hash code from attributes: {@code valueId}, {@code typeId}, {@code decimalPlaces}, {@code valueKind}, {@code valueType}, {@code selectedScalings}, {@code isEnergyMeasurement}, {@code selectedTimespan}, {@code energySettings}, {@code generalStartDateInUnix}, {@code generalEndDateInUnix}, {@code generalTimeSpan}, {@code refreshRateMs}, {@code isRelationBarShown}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + valueId.hashCode();
    h += (h << 5) + typeId.hashCode();
    h += (h << 5) + Objects.hashCode(decimalPlaces);
    h += (h << 5) + valueKind.hashCode();
    h += (h << 5) + valueType.hashCode();
    h += (h << 5) + Objects.hashCode(selectedScalings);
    h += (h << 5) + Boolean.hashCode(isEnergyMeasurement);
    h += (h << 5) + selectedTimespan.hashCode();
    h += (h << 5) + Objects.hashCode(energySettings);
    h += (h << 5) + Objects.hashCode(generalStartDateInUnix);
    h += (h << 5) + Objects.hashCode(generalEndDateInUnix);
    h += (h << 5) + generalTimeSpan.hashCode();
    h += (h << 5) + Objects.hashCode(refreshRateMs);
    h += (h << 5) + Objects.hashCode(isRelationBarShown);
    return h;
  }

  /**
   * Prints the immutable value {@code MeasurementSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MeasurementSettings{");
    builder.append("valueId=").append(valueId);
    builder.append(", ");
    builder.append("typeId=").append(typeId);
    if (decimalPlaces != null) {
      builder.append(", ");
      builder.append("decimalPlaces=").append(decimalPlaces);
    }
    builder.append(", ");
    builder.append("valueKind=").append(valueKind);
    builder.append(", ");
    builder.append("valueType=").append(valueType);
    if (selectedScalings != null) {
      builder.append(", ");
      builder.append("selectedScalings=").append(selectedScalings);
    }
    builder.append(", ");
    builder.append("isEnergyMeasurement=").append(isEnergyMeasurement);
    builder.append(", ");
    builder.append("selectedTimespan=").append(selectedTimespan);
    if (energySettings != null) {
      builder.append(", ");
      builder.append("energySettings=").append(energySettings);
    }
    if (generalStartDateInUnix != null) {
      builder.append(", ");
      builder.append("generalStartDateInUnix=").append(generalStartDateInUnix);
    }
    if (generalEndDateInUnix != null) {
      builder.append(", ");
      builder.append("generalEndDateInUnix=").append(generalEndDateInUnix);
    }
    builder.append(", ");
    builder.append("generalTimeSpan=").append(generalTimeSpan);
    if (refreshRateMs != null) {
      builder.append(", ");
      builder.append("refreshRateMs=").append(refreshRateMs);
    }
    if (isRelationBarShown != null) {
      builder.append(", ");
      builder.append("isRelationBarShown=").append(isRelationBarShown);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IMeasurementSettings", generator = "Immutables")
  static final class Json implements IMeasurementSettings {
    @Nullable String valueId;
    @Nullable String typeId;
    @Nullable Optional<Integer> decimalPlaces = Optional.empty();
    @Nullable EMeasurementKind valueKind;
    @Nullable EMeasurementType valueType;
    @Nullable Optional<List<String>> selectedScalings = Optional.empty();
    boolean isEnergyMeasurement;
    boolean isEnergyMeasurementIsSet;
    @Nullable ETimeSelection selectedTimespan;
    @Nullable Optional<IEnergySettings> energySettings = Optional.empty();
    @Nullable Optional<Long> generalStartDateInUnix = Optional.empty();
    @Nullable Optional<Long> generalEndDateInUnix = Optional.empty();
    @Nullable ETimeSelection generalTimeSpan;
    @Nullable Optional<Integer> refreshRateMs = Optional.empty();
    @Nullable Optional<Boolean> isRelationBarShown = Optional.empty();
    @JsonProperty("valueId")
    public void setValueId(String valueId) {
      this.valueId = valueId;
    }
    @JsonProperty("typeId")
    public void setTypeId(String typeId) {
      this.typeId = typeId;
    }
    @JsonProperty("decimalPlaces")
    public void setDecimalPlaces(Optional<Integer> decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
    }
    @JsonProperty("valueKind")
    public void setValueKind(EMeasurementKind valueKind) {
      this.valueKind = valueKind;
    }
    @JsonProperty("valueType")
    public void setValueType(EMeasurementType valueType) {
      this.valueType = valueType;
    }
    @JsonProperty("selectedScalings")
    public void setSelectedScalings(Optional<List<String>> selectedScalings) {
      this.selectedScalings = selectedScalings;
    }
    @JsonProperty("isEnergyMeasurement")
    public void setIsEnergyMeasurement(boolean isEnergyMeasurement) {
      this.isEnergyMeasurement = isEnergyMeasurement;
      this.isEnergyMeasurementIsSet = true;
    }
    @JsonProperty("selectedTimespan")
    public void setSelectedTimespan(ETimeSelection selectedTimespan) {
      this.selectedTimespan = selectedTimespan;
    }
    @JsonProperty("energySettings")
    public void setEnergySettings(Optional<IEnergySettings> energySettings) {
      this.energySettings = energySettings;
    }
    @JsonProperty("generalStartDateInUnix")
    public void setGeneralStartDateInUnix(Optional<Long> generalStartDateInUnix) {
      this.generalStartDateInUnix = generalStartDateInUnix;
    }
    @JsonProperty("generalEndDateInUnix")
    public void setGeneralEndDateInUnix(Optional<Long> generalEndDateInUnix) {
      this.generalEndDateInUnix = generalEndDateInUnix;
    }
    @JsonProperty("generalTimeSpan")
    public void setGeneralTimeSpan(ETimeSelection generalTimeSpan) {
      this.generalTimeSpan = generalTimeSpan;
    }
    @JsonProperty("refreshRateMs")
    public void setRefreshRateMs(Optional<Integer> refreshRateMs) {
      this.refreshRateMs = refreshRateMs;
    }
    @JsonProperty("isRelationBarShown")
    public void setIsRelationBarShown(Optional<Boolean> isRelationBarShown) {
      this.isRelationBarShown = isRelationBarShown;
    }
    @Override
    public String valueId() { throw new UnsupportedOperationException(); }
    @Override
    public String typeId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> decimalPlaces() { throw new UnsupportedOperationException(); }
    @Override
    public EMeasurementKind valueKind() { throw new UnsupportedOperationException(); }
    @Override
    public EMeasurementType valueType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<List<String>> selectedScalings() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isEnergyMeasurement() { throw new UnsupportedOperationException(); }
    @Override
    public ETimeSelection selectedTimespan() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<IEnergySettings> energySettings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Long> generalStartDateInUnix() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Long> generalEndDateInUnix() { throw new UnsupportedOperationException(); }
    @Override
    public ETimeSelection generalTimeSpan() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> refreshRateMs() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> isRelationBarShown() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static MeasurementSettings fromJson(Json json) {
    Builder builder = MeasurementSettings.builder();
    if (json.valueId != null) {
      builder.valueId(json.valueId);
    }
    if (json.typeId != null) {
      builder.typeId(json.typeId);
    }
    if (json.decimalPlaces != null) {
      builder.decimalPlaces(json.decimalPlaces);
    }
    if (json.valueKind != null) {
      builder.valueKind(json.valueKind);
    }
    if (json.valueType != null) {
      builder.valueType(json.valueType);
    }
    if (json.selectedScalings != null) {
      builder.selectedScalings(json.selectedScalings);
    }
    if (json.isEnergyMeasurementIsSet) {
      builder.isEnergyMeasurement(json.isEnergyMeasurement);
    }
    if (json.selectedTimespan != null) {
      builder.selectedTimespan(json.selectedTimespan);
    }
    if (json.energySettings != null) {
      builder.energySettings(json.energySettings);
    }
    if (json.generalStartDateInUnix != null) {
      builder.generalStartDateInUnix(json.generalStartDateInUnix);
    }
    if (json.generalEndDateInUnix != null) {
      builder.generalEndDateInUnix(json.generalEndDateInUnix);
    }
    if (json.generalTimeSpan != null) {
      builder.generalTimeSpan(json.generalTimeSpan);
    }
    if (json.refreshRateMs != null) {
      builder.refreshRateMs(json.refreshRateMs);
    }
    if (json.isRelationBarShown != null) {
      builder.isRelationBarShown(json.isRelationBarShown);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IMeasurementSettings} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MeasurementSettings instance
   */
  public static MeasurementSettings copyOf(IMeasurementSettings instance) {
    if (instance instanceof MeasurementSettings) {
      return (MeasurementSettings) instance;
    }
    return MeasurementSettings.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MeasurementSettings MeasurementSettings}.
   * <pre>
   * MeasurementSettings.builder()
   *    .valueId(String) // required {@link IMeasurementSettings#valueId() valueId}
   *    .typeId(String) // required {@link IMeasurementSettings#typeId() typeId}
   *    .decimalPlaces(int) // optional {@link IMeasurementSettings#decimalPlaces() decimalPlaces}
   *    .valueKind(EMeasurementKind) // required {@link IMeasurementSettings#valueKind() valueKind}
   *    .valueType(EMeasurementType) // optional {@link IMeasurementSettings#valueType() valueType}
   *    .selectedScalings(List&lt;String&gt;) // optional {@link IMeasurementSettings#selectedScalings() selectedScalings}
   *    .isEnergyMeasurement(boolean) // optional {@link IMeasurementSettings#isEnergyMeasurement() isEnergyMeasurement}
   *    .selectedTimespan(ETimeSelection) // optional {@link IMeasurementSettings#selectedTimespan() selectedTimespan}
   *    .energySettings(IEnergySettings) // optional {@link IMeasurementSettings#energySettings() energySettings}
   *    .generalStartDateInUnix(long) // optional {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix}
   *    .generalEndDateInUnix(long) // optional {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix}
   *    .generalTimeSpan(ETimeSelection) // optional {@link IMeasurementSettings#generalTimeSpan() generalTimeSpan}
   *    .refreshRateMs(int) // optional {@link IMeasurementSettings#refreshRateMs() refreshRateMs}
   *    .isRelationBarShown(boolean) // optional {@link IMeasurementSettings#isRelationBarShown() isRelationBarShown}
   *    .build();
   * </pre>
   * @return A new MeasurementSettings builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link MeasurementSettings MeasurementSettings}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMeasurementSettings", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE_ID = 0x1L;
    private static final long INIT_BIT_TYPE_ID = 0x2L;
    private static final long INIT_BIT_VALUE_KIND = 0x4L;
    private static final long OPT_BIT_IS_ENERGY_MEASUREMENT = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private @Nullable String valueId;
    private @Nullable String typeId;
    private @Nullable Integer decimalPlaces;
    private @Nullable EMeasurementKind valueKind;
    private @Nullable EMeasurementType valueType;
    private @Nullable List<String> selectedScalings;
    private boolean isEnergyMeasurement;
    private @Nullable ETimeSelection selectedTimespan;
    private @Nullable IEnergySettings energySettings;
    private @Nullable Long generalStartDateInUnix;
    private @Nullable Long generalEndDateInUnix;
    private @Nullable ETimeSelection generalTimeSpan;
    private @Nullable Integer refreshRateMs;
    private @Nullable Boolean isRelationBarShown;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMeasurementSettings} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMeasurementSettings instance) {
      Objects.requireNonNull(instance, "instance");
      valueId(instance.valueId());
      typeId(instance.typeId());
      Optional<Integer> decimalPlacesOptional = instance.decimalPlaces();
      if (decimalPlacesOptional.isPresent()) {
        decimalPlaces(decimalPlacesOptional);
      }
      valueKind(instance.valueKind());
      valueType(instance.valueType());
      Optional<List<String>> selectedScalingsOptional = instance.selectedScalings();
      if (selectedScalingsOptional.isPresent()) {
        selectedScalings(selectedScalingsOptional);
      }
      isEnergyMeasurement(instance.isEnergyMeasurement());
      selectedTimespan(instance.selectedTimespan());
      Optional<IEnergySettings> energySettingsOptional = instance.energySettings();
      if (energySettingsOptional.isPresent()) {
        energySettings(energySettingsOptional);
      }
      Optional<Long> generalStartDateInUnixOptional = instance.generalStartDateInUnix();
      if (generalStartDateInUnixOptional.isPresent()) {
        generalStartDateInUnix(generalStartDateInUnixOptional);
      }
      Optional<Long> generalEndDateInUnixOptional = instance.generalEndDateInUnix();
      if (generalEndDateInUnixOptional.isPresent()) {
        generalEndDateInUnix(generalEndDateInUnixOptional);
      }
      generalTimeSpan(instance.generalTimeSpan());
      Optional<Integer> refreshRateMsOptional = instance.refreshRateMs();
      if (refreshRateMsOptional.isPresent()) {
        refreshRateMs(refreshRateMsOptional);
      }
      Optional<Boolean> isRelationBarShownOptional = instance.isRelationBarShown();
      if (isRelationBarShownOptional.isPresent()) {
        isRelationBarShown(isRelationBarShownOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#valueId() valueId} attribute.
     * @param valueId The value for valueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("valueId")
    @CanIgnoreReturnValue 
    public final Builder valueId(String valueId) {
      this.valueId = Objects.requireNonNull(valueId, "valueId");
      initBits &= ~INIT_BIT_VALUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#typeId() typeId} attribute.
     * @param typeId The value for typeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("typeId")
    @CanIgnoreReturnValue 
    public final Builder typeId(String typeId) {
      this.typeId = Objects.requireNonNull(typeId, "typeId");
      initBits &= ~INIT_BIT_TYPE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#decimalPlaces() decimalPlaces} to decimalPlaces.
     * @param decimalPlaces The value for decimalPlaces
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(int decimalPlaces) {
      this.decimalPlaces = decimalPlaces;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#decimalPlaces() decimalPlaces} to decimalPlaces.
     * @param decimalPlaces The value for decimalPlaces
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("decimalPlaces")
    @CanIgnoreReturnValue 
    public final Builder decimalPlaces(Optional<Integer> decimalPlaces) {
      this.decimalPlaces = decimalPlaces.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#valueKind() valueKind} attribute.
     * @param valueKind The value for valueKind 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("valueKind")
    @CanIgnoreReturnValue 
    public final Builder valueKind(EMeasurementKind valueKind) {
      this.valueKind = Objects.requireNonNull(valueKind, "valueKind");
      initBits &= ~INIT_BIT_VALUE_KIND;
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#valueType() valueType} attribute.
     * @param valueType The value for valueType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("valueType")
    @CanIgnoreReturnValue 
    public final Builder valueType(EMeasurementType valueType) {
      this.valueType = Objects.requireNonNull(valueType, "valueType");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#selectedScalings() selectedScalings} to selectedScalings.
     * @param selectedScalings The value for selectedScalings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder selectedScalings(List<String> selectedScalings) {
      this.selectedScalings = Objects.requireNonNull(selectedScalings, "selectedScalings");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#selectedScalings() selectedScalings} to selectedScalings.
     * @param selectedScalings The value for selectedScalings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selectedScalings")
    @CanIgnoreReturnValue 
    public final Builder selectedScalings(Optional<? extends List<String>> selectedScalings) {
      this.selectedScalings = selectedScalings.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#isEnergyMeasurement() isEnergyMeasurement} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IMeasurementSettings#isEnergyMeasurement() isEnergyMeasurement}.</em>
     * @param isEnergyMeasurement The value for isEnergyMeasurement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isEnergyMeasurement")
    @CanIgnoreReturnValue 
    public final Builder isEnergyMeasurement(boolean isEnergyMeasurement) {
      this.isEnergyMeasurement = isEnergyMeasurement;
      optBits |= OPT_BIT_IS_ENERGY_MEASUREMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#selectedTimespan() selectedTimespan} attribute.
     * @param selectedTimespan The value for selectedTimespan 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selectedTimespan")
    @CanIgnoreReturnValue 
    public final Builder selectedTimespan(ETimeSelection selectedTimespan) {
      this.selectedTimespan = Objects.requireNonNull(selectedTimespan, "selectedTimespan");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#energySettings() energySettings} to energySettings.
     * @param energySettings The value for energySettings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder energySettings(IEnergySettings energySettings) {
      this.energySettings = Objects.requireNonNull(energySettings, "energySettings");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#energySettings() energySettings} to energySettings.
     * @param energySettings The value for energySettings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("energySettings")
    @CanIgnoreReturnValue 
    public final Builder energySettings(Optional<? extends IEnergySettings> energySettings) {
      this.energySettings = energySettings.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} to generalStartDateInUnix.
     * @param generalStartDateInUnix The value for generalStartDateInUnix
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder generalStartDateInUnix(long generalStartDateInUnix) {
      this.generalStartDateInUnix = generalStartDateInUnix;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#generalStartDateInUnix() generalStartDateInUnix} to generalStartDateInUnix.
     * @param generalStartDateInUnix The value for generalStartDateInUnix
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("generalStartDateInUnix")
    @CanIgnoreReturnValue 
    public final Builder generalStartDateInUnix(Optional<Long> generalStartDateInUnix) {
      this.generalStartDateInUnix = generalStartDateInUnix.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} to generalEndDateInUnix.
     * @param generalEndDateInUnix The value for generalEndDateInUnix
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder generalEndDateInUnix(long generalEndDateInUnix) {
      this.generalEndDateInUnix = generalEndDateInUnix;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#generalEndDateInUnix() generalEndDateInUnix} to generalEndDateInUnix.
     * @param generalEndDateInUnix The value for generalEndDateInUnix
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("generalEndDateInUnix")
    @CanIgnoreReturnValue 
    public final Builder generalEndDateInUnix(Optional<Long> generalEndDateInUnix) {
      this.generalEndDateInUnix = generalEndDateInUnix.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementSettings#generalTimeSpan() generalTimeSpan} attribute.
     * @param generalTimeSpan The value for generalTimeSpan 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("generalTimeSpan")
    @CanIgnoreReturnValue 
    public final Builder generalTimeSpan(ETimeSelection generalTimeSpan) {
      this.generalTimeSpan = Objects.requireNonNull(generalTimeSpan, "generalTimeSpan");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#refreshRateMs() refreshRateMs} to refreshRateMs.
     * @param refreshRateMs The value for refreshRateMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder refreshRateMs(int refreshRateMs) {
      this.refreshRateMs = refreshRateMs;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#refreshRateMs() refreshRateMs} to refreshRateMs.
     * @param refreshRateMs The value for refreshRateMs
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refreshRateMs")
    @CanIgnoreReturnValue 
    public final Builder refreshRateMs(Optional<Integer> refreshRateMs) {
      this.refreshRateMs = refreshRateMs.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#isRelationBarShown() isRelationBarShown} to isRelationBarShown.
     * @param isRelationBarShown The value for isRelationBarShown
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isRelationBarShown(boolean isRelationBarShown) {
      this.isRelationBarShown = isRelationBarShown;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementSettings#isRelationBarShown() isRelationBarShown} to isRelationBarShown.
     * @param isRelationBarShown The value for isRelationBarShown
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isRelationBarShown")
    @CanIgnoreReturnValue 
    public final Builder isRelationBarShown(Optional<Boolean> isRelationBarShown) {
      this.isRelationBarShown = isRelationBarShown.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link MeasurementSettings MeasurementSettings}.
     * @return An immutable instance of MeasurementSettings
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MeasurementSettings build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MeasurementSettings(this);
    }

    private boolean isEnergyMeasurementIsSet() {
      return (optBits & OPT_BIT_IS_ENERGY_MEASUREMENT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE_ID) != 0) attributes.add("valueId");
      if ((initBits & INIT_BIT_TYPE_ID) != 0) attributes.add("typeId");
      if ((initBits & INIT_BIT_VALUE_KIND) != 0) attributes.add("valueKind");
      return "Cannot build MeasurementSettings, some of required attributes are not set " + attributes;
    }
  }
}
