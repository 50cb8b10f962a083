/*
 * Holds a measurement value column as returned by GraphQL. Its id and name come from the persisted
 * column and every other component comes from the column's measurement value meta.
 * MeasurementValueDeviceListColumnHelper.buildFromPersisted fills it, and the id and name
 * components satisfy IDeviceListColumn.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.IDeviceListColumn;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.List;
import java.util.Optional;

/**
 * Built positionally, so component order is part of the contract with the helper. Several
 * components share a type, such as the three Booleans or the Optional String name, barColor and
 * timePeriodAsTariffId, so a reordering still compiles but mixes values. Optional components are
 * empty where the meta has no value, and the boxed Integer and Boolean components are never null
 * when the helper builds the record, because it passes primitives.
 */
public record MeasurementValueDeviceListColumn(String id,
                                               Optional<String> name,
                                               String valueId,
                                               String typeId,
                                               Optional<EMeasurementValueAggregationFunction> aggregationFunction,
                                               Optional<String> barColor,
                                               Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType,
                                               Integer decimalPlaces,
                                               Boolean isAbsolute,
                                               Boolean isOutputAsDisplayedInColumnHeader,
                                               Boolean isTimeSpanDisplayedInColumnHeader,
                                               Integer liveValueUpdateIntervalMs,
                                               EMeasurementValueMeasuringType measuringType,
                                               Optional<ERelativeTimePeriod> relativeTimePeriod,
                                               Optional<String> timePeriodAsTariffId,
                                               Optional<List<EScalingFactor>> scalingFactors,
                                               EMeasurementValueDeviceListColumnSource source) implements IDeviceListColumn {
}
