/*
 * Declares the six accessors shared by both criterion records, with and without a deviceId, so
 * that code can read these settings from either record through one type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;

import java.util.Optional;

public interface IHistoricalMeasurementValueResultCriterionCommon
{
    EMeasurementValueMeasuringType measuringType();

    HistoricalMeasurementValueResultCriterionTimeConfig timeConfig();

    Optional<HistoricalMeasurementValueResultCriterionAggregationConfig> aggregationConfig();

    Optional<Integer> timeBase();

    Optional<Boolean> isOnlineRecorded();

    Optional<Boolean> isAbsolute();
}
