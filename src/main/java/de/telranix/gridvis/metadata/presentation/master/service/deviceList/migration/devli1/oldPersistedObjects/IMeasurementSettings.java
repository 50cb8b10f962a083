package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * Defines measurement settings. Only one kind of measurement values can be selected via valueKind
 */
@Value.Immutable
@TelranixStyle
@JsonSerialize(as = MeasurementSettings.class)
@JsonDeserialize(as = MeasurementSettings.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IMeasurementSettings {

  /**
   * Gets the id of the selected physical value e.g. Signal 11.
   * @return the id of the selected value
   */
  public String valueId();

  /**
   * Gets the id of the selected logical measurement e.g. Voltage L1-N.
   * @return the id of the type
   */
  public String typeId();

  /**
   * Gets the number of decimal places used for displaying values.
   * @return the number of decimal places
   */
  public Optional<Integer> decimalPlaces();

  /**
   * Gets the kind of the selected value.
   * @return the value kind
   */
  public EMeasurementKind valueKind();

  /**
   * Gets the value type of the selected value.
   * @return the value type
   */
  @Value.Default
  public default EMeasurementType valueType() {
    return EMeasurementType.AVG;
  }

  /**
   * Gets the selected scalings.
   * @return the names of the selected scalings
   */
  public Optional<List<String>> selectedScalings();

  /**
   * Gets the flag if this value is a energy value e.g. energyWithTime or energyWithoutTime
   * @return whether this value is a energy value
   */
  @Value.Default
  public default boolean isEnergyMeasurement() {
    return false;
  }

  /**
   * Gets the timespan for this specific measurement setting
   * @return the time span configuration
   */
  @Value.Default
  public default ETimeSelection selectedTimespan() {
    return ETimeSelection.ENTIRE_TIME_SPAN;
  }

  /**
   * Gets the energy settings for this measurement setting
   * @return the energy settings
   */
  public Optional<IEnergySettings> energySettings();

  /**
   * Gets the start date of the general timespan in Unix time
   * @return the start date of general timespan
   */
  public Optional<Long> generalStartDateInUnix();

  /**
   * Gets the end date of the general timespan in Unix time
   * @return the end date of general timespan
   */
  public Optional<Long> generalEndDateInUnix();

  /**
   * Gets the generalTimeSpan for history measurements.
   * @return the time span configuration
   */
  @Value.Default
  public default ETimeSelection generalTimeSpan() {
    return ETimeSelection.ENTIRE_TIME_SPAN;
  }

  /**
   * Gets the rate in which a measurement value is requested for specific measurement.
   * @return the refresh rate
   */
  public Optional<Integer> refreshRateMs();

  /**
   * Gets the flag to show or hide relation bar for specific measurement setting
   * @return the flag to show or hide relation bar for specific measurement setting
   */
  public Optional<Boolean> isRelationBarShown();
}
