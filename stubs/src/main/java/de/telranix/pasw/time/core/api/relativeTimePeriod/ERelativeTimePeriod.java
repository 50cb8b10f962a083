// Stand-in for the GridVis platform: a time period relative to now.
package de.telranix.pasw.time.core.api.relativeTimePeriod;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Locale;

import org.openide.util.Pair;

public enum ERelativeTimePeriod {
    TODAY,
    YESTERDAY,
    DAY_BEFORE_YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    LAST_7_DAYS,
    LAST_14_DAYS,
    LAST_30_DAYS,
    THIS_MONTH,
    LAST_MONTH,
    THIS_QUARTER,
    LAST_QUARTER,
    THIS_YEAR,
    LAST_YEAR,
    LAST_3_YEARS,
    LAST_5_YEARS,
    LAST_10_YEARS;

    /** Start and end of the period, as local times of the zone that {@code now} is given in; running periods end now. */
    public Pair<LocalDateTime, LocalDateTime> resolve(final LocalDateTime now, final Locale locale) {
        final LocalDate today = now.toLocalDate();
        final LocalDate week = today.with(TemporalAdjusters.previousOrSame(WeekFields.of(locale).getFirstDayOfWeek()));
        final LocalDate month = today.withDayOfMonth(1);
        final LocalDate quarter = month.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
        final LocalDate year = today.withDayOfYear(1);
        return switch (this) {
            case TODAY -> of(today, now);
            case YESTERDAY -> of(today.minusDays(1), today);
            case DAY_BEFORE_YESTERDAY -> of(today.minusDays(2), today.minusDays(1));
            case THIS_WEEK -> of(week, now);
            case LAST_WEEK -> of(week.minusWeeks(1), week);
            case LAST_7_DAYS -> of(today.minusDays(7), today);
            case LAST_14_DAYS -> of(today.minusDays(14), today);
            case LAST_30_DAYS -> of(today.minusDays(30), today);
            case THIS_MONTH -> of(month, now);
            case LAST_MONTH -> of(month.minusMonths(1), month);
            case THIS_QUARTER -> of(quarter, now);
            case LAST_QUARTER -> of(quarter.minusMonths(3), quarter);
            case THIS_YEAR -> of(year, now);
            case LAST_YEAR -> of(year.minusYears(1), year);
            case LAST_3_YEARS -> of(year.minusYears(3), year);
            case LAST_5_YEARS -> of(year.minusYears(5), year);
            case LAST_10_YEARS -> of(year.minusYears(10), year);
        };
    }

    private static Pair<LocalDateTime, LocalDateTime> of(final LocalDate start, final LocalDate end) {
        return Pair.of(start.atStartOfDay(), end.atStartOfDay());
    }

    private static Pair<LocalDateTime, LocalDateTime> of(final LocalDate start, final LocalDateTime end) {
        return Pair.of(start.atStartOfDay(), end);
    }
}
