/*
 * Groups the time settings of a criterion as five optional parts: a fixed interval, a relative
 * period, a tariff id, a locale and a time zone. The record itself does not enforce which
 * combination is set.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input;

import java.util.Optional;

public record HistoricalMeasurementValueResultCriterionTimeConfig(Optional<HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig> fixedTimeConfig,
                                                                  Optional<String> locale,
                                                                  Optional<HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig> relativeTimeConfig,
                                                                  Optional<String> timePeriodAsTariffId,
                                                                  Optional<String> timeZone)
{
}
