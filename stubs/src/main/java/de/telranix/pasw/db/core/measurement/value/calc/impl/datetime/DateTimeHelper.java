// Stand-in for the GridVis platform: conversions of the measurement database's times (nanoseconds since the epoch, UTC).
package de.telranix.pasw.db.core.measurement.value.calc.impl.datetime;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    public static ZonedDateTime utcNanoToZonedDateTime(final long utcNanos, final ZoneId zone) {
        return Instant.ofEpochSecond(0, utcNanos).atZone(zone);
    }
}
