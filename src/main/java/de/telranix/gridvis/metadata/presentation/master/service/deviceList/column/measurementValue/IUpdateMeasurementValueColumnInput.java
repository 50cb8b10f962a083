/*
 * Defines the input for changing an existing measurement value device list column as an Immutables
 * value interface, from which the library generates an immutable implementation with a builder.
 * Only id must be set; every other attribute, measuringType included, is an Optional, so one input
 * may carry any subset of the column settings.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * Input for updating a measurement value device list column.
 */
@Value.Immutable
@TelranixStyle
public interface IUpdateMeasurementValueColumnInput {
  /**
   * Picks the column to change, and takes the place of the valueId and typeId that the create
   * input needs.
   */
  String id();

  /**
   * Optional here, whereas the create input requires it.
   */
  Optional<EMeasurementValueMeasuringType> measuringType();

  Optional<String> name();

  Optional<EMeasurementValueDeviceListColumnSource> source();

  Optional<ERelativeTimePeriod> relativeTimePeriod();

  Optional<String> timePeriodAsTariffId();

  Optional<EMeasurementValueAggregationFunction> aggregationFunction();

  Optional<Integer> liveValueUpdateIntervalMs();

  Optional<Boolean> isAbsolute();

  Optional<Integer> decimalPlaces();

  /**
   * An empty Optional and a present empty list are different values here.
   */
  Optional<List<EScalingFactor>> scalingFactors();

  Optional<Boolean> isOutputAsDisplayedInColumnHeader();

  Optional<Boolean> isTimeSpanDisplayedInColumnHeader();

  Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType();

  Optional<String> barColor();
}
