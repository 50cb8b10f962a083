package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

/**
 * Example
 * {
 *   "relativeTimePeriod": "Yesterday",
 *   "currentDateTime": "2023-08-20T12:14:05.1070868+00:00"
 * }
 */
public record HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig(Optional<String> currentDateTime,
                                                                                    ERelativeTimePeriod relativeTimePeriod)
{
}
