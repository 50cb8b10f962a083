package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import java.util.List;
import java.util.Optional;

/**
 * Record for handling a historicalMeasurementValueResult.
 * It has following elements:
 * deviceId: The device id for which the value has been requested.
 * energyContractDeviceAssignmentId: The assigned energy contract id.
 * valueId: The id of the measurement value.
 * typeId: The id of the type.
 * A time interval (HistoricalMeasurementValueResultTimeInterval) having start and end time.
 * isOnlineRecorded: A boolean indicating whether the values is online recorded.
 * timeBase: The time base, if available.
 * The unit of the measurement value.
 * A list of value objects (HistoricalMeasurementValueResultValue).
 * aggregation: An object which contains the aggregation function and the aggregation time period.
 */
public record HistoricalMeasurementValueResult(

    String deviceId,
    Optional<String> energyContractDeviceAssignmentId,
    String valueId,
    String typeId,
    HistoricalMeasurementValueResultTimeInterval interval,
    Optional<Boolean> isOnlineRecorded,
    Optional<Integer> timeBase,
    String valueUnit,
    List<HistoricalMeasurementValueResultValue> valuesInternal,
    Optional<HistoricalMeasurementValueResultAggregation> aggregation) {}
