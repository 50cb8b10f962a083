package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import java.util.Optional;

/**
 * Example
 * {
 * "occurrenceInterval": {
 * "start": "2023-08-16T16:00:00+02:00",
 * "end": "2023-08-16T17:00:00+02:00"
 * },
 * "interval": {
 * "start": "2023-08-16T16:00:00+02:00",
 * "end": "2023-08-16T17:00:00+02:00"
 * },
 * "value": 23.761,
 * "weight": 96
 * }
 */
public record HistoricalMeasurementValueResultValue(HistoricalMeasurementValueResultTimeInterval interval,
                                                    Optional<HistoricalMeasurementValueResultTimeInterval> occurrenceInterval,
                                                    Optional<Double> value,
                                                    Optional<Double> weight)
{
}
