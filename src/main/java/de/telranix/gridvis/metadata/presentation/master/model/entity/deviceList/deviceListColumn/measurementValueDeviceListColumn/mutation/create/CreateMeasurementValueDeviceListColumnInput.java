/*
 * Immutable GraphQL input for creating a measurement-value device list column. It carries the
 * measuring type and the ids that pick the value, plus display settings such as the bar, decimal
 * places, header text, scaling and the time period.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.mutation.create;

import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.List;
import java.util.Optional;

/**
 * Only measuringType, typeId and valueId are plain fields the caller must supply. Every other
 * component is Optional, so the caller may leave it out.
 */
public record CreateMeasurementValueDeviceListColumnInput(
	Optional<EMeasurementValueAggregationFunction> aggregationFunction,
	Optional<String> barColor,
	Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType,
	Optional<Integer> decimalPlaces,
	Optional<Boolean> isAbsolute,
	Optional<Boolean> isOutputAsDisplayedInColumnHeader,
	Optional<Boolean> isTimeSpanDisplayedInColumnHeader,
	Optional<Integer> liveValueUpdateIntervalMs,
	EMeasurementValueMeasuringType measuringType,
	Optional<String> name,
	Optional<ERelativeTimePeriod> relativeTimePeriod,
	Optional<List<EScalingFactor>> scalingFactors,
	Optional<EMeasurementValueDeviceListColumnSource> source,
	Optional<String> timePeriodAsTariffId,
	String typeId,
	String valueId
) {}
