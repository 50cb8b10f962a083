package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

/**
 * Example
 * {
 *     "start": "2023-08-16T16:00:00+02:00",
 *     "end": "2023-08-16T17:00:00+02:00"
 * }
 */
public record HistoricalMeasurementValueResultTimeInterval(String start,
                                                           String end)
{
}
