// Stand-in for the GridVis platform: conversions of the measurement database's times (nanoseconds since the epoch, UTC).
package de.telranix.pasw.db.core.measurement.value.calc.impl.datetime;

import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.Optional;

import org.openide.util.Pair;

public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    public static ZonedDateTime utcNanoToZonedDateTime(final long utcNanos, final ZoneId zone) {
        return Instant.ofEpochSecond(0, utcNanos).atZone(zone);
    }

    public static long zonedDateTimeToNs(final ZonedDateTime dateTime) {
        final Instant instant = dateTime.toInstant();
        return instant.getEpochSecond() * 1_000_000_000L + instant.getNano();
    }

    /** The UTC local time of nanoseconds since the epoch. */
    public static LocalDateTime nsToLocalDateTime(final long utcNanos) {
        return utcNanoToZonedDateTime(utcNanos, ZoneOffset.UTC).toLocalDateTime();
    }

    /**
     * Start and end (nanoseconds) of a calculation: the relative period resolved in the zone at the current time where one is given,
     * else the fixed interval. All local times given are UTC.
     */
    public static Pair<Long, Long> calcStartEndTime(final Locale locale, final ZoneId zoneId, final LocalDateTime currentDateTime,
            final LocalDateTime timeIntervalStart, final LocalDateTime timeIntervalEnd, final Optional<ERelativeTimePeriod> relativeTimePeriod) {
        if (relativeTimePeriod.isPresent()) {
            final LocalDateTime now = currentDateTime.atZone(ZoneOffset.UTC).withZoneSameInstant(zoneId).toLocalDateTime();
            final Pair<LocalDateTime, LocalDateTime> period = relativeTimePeriod.get().resolve(now, locale);
            return Pair.of(zonedDateTimeToNs(period.first().atZone(zoneId)), zonedDateTimeToNs(period.second().atZone(zoneId)));
        }
        return Pair.of(zonedDateTimeToNs(timeIntervalStart.atZone(ZoneOffset.UTC)), zonedDateTimeToNs(timeIntervalEnd.atZone(ZoneOffset.UTC)));
    }
}
