package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

/**
 * Example
 * {
 *     "timeIntervalStart": "2023-08-16T14:00:00Z",
 *     "timeIntervalEnd": "2023-08-20T14:00:00Z"
 * }
 */
public record HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig(String timeIntervalEnd,
                                                                                 String timeIntervalStart)
{
}
