// Stand-in for the GridVis platform: the intervals measurement values are aggregated over.
package de.telranix.pasw.db.core.measurement.value.calc.impl.aggregation;

import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.openide.util.Pair;

public final class AggregationHelper {

    private AggregationHelper() {
    }

    /** The period that gives a readable number of values for the interval: at most about a hundred. */
    public static EMeasurementValueAggregationTimePeriod evaluateAutomaticTimePeriod(final Pair<Long, Long> interval) {
        final Duration length = Duration.ofNanos(interval.second() - interval.first());
        if (length.compareTo(Duration.ofDays(1)) <= 0) {
            return EMeasurementValueAggregationTimePeriod.FIFTEEN_MINUTES;
        } else if (length.compareTo(Duration.ofDays(4)) <= 0) {
            return EMeasurementValueAggregationTimePeriod.HOUR;
        } else if (length.compareTo(Duration.ofDays(100)) <= 0) {
            return EMeasurementValueAggregationTimePeriod.DAY;
        } else if (length.compareTo(Duration.ofDays(3 * 366)) <= 0) {
            return EMeasurementValueAggregationTimePeriod.MONTH;
        }
        return EMeasurementValueAggregationTimePeriod.YEAR;
    }

    /** The calendar periods of the zone that the interval touches, cut to the interval; TOTAL is the interval itself. */
    public static List<Pair<Long, Long>> createAggregationIntervals(final Pair<Long, Long> interval,
            final EMeasurementValueAggregationTimePeriod timePeriod, final ZoneId zoneId, final Locale locale) {
        if (timePeriod == EMeasurementValueAggregationTimePeriod.TOTAL) {
            return List.of(interval);
        }
        final List<Pair<Long, Long>> intervals = new ArrayList<>();
        ZonedDateTime start = periodStart(DateTimeHelper.utcNanoToZonedDateTime(interval.first(), zoneId), timePeriod, locale);
        while (DateTimeHelper.zonedDateTimeToNs(start) < interval.second()) {
            final ZonedDateTime end = switch (timePeriod) {
                case FIFTEEN_MINUTES -> start.plusMinutes(15);
                case HOUR -> start.plusHours(1);
                case DAY -> start.plusDays(1);
                case WEEK -> start.plusWeeks(1);
                case MONTH -> start.plusMonths(1);
                case QUARTER -> start.plusMonths(3);
                default -> start.plusYears(1);
            };
            intervals.add(Pair.of(Math.max(interval.first(), DateTimeHelper.zonedDateTimeToNs(start)),
                    Math.min(interval.second(), DateTimeHelper.zonedDateTimeToNs(end))));
            start = end;
        }
        return intervals;
    }

    private static ZonedDateTime periodStart(final ZonedDateTime time, final EMeasurementValueAggregationTimePeriod timePeriod, final Locale locale) {
        final ZonedDateTime day = time.truncatedTo(ChronoUnit.DAYS);
        return switch (timePeriod) {
            case FIFTEEN_MINUTES -> time.truncatedTo(ChronoUnit.HOURS).plusMinutes(time.getMinute() / 15 * 15);
            case HOUR -> time.truncatedTo(ChronoUnit.HOURS);
            case DAY -> day;
            case WEEK -> day.with(TemporalAdjusters.previousOrSame(WeekFields.of(locale).getFirstDayOfWeek()));
            case MONTH -> day.withDayOfMonth(1);
            case QUARTER -> day.withDayOfMonth(1).withMonth((time.getMonthValue() - 1) / 3 * 3 + 1);
            default -> day.withDayOfYear(1);
        };
    }
}
