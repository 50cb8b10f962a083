package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Optional;

/**
 * A time span with a strictly positive length.
 */
public class ZonedDateTimeInterval {

    private final ZonedDateTime start;
    private final ZonedDateTime end;

    public ZonedDateTimeInterval(ZonedDateTime start, ZonedDateTime end) {
        // Equal start and end are rejected as well, so a zero-length interval cannot be built.
        if (!end.isAfter(start)) {
            throw new IllegalArgumentException("start time '" + start + "' is not before end '" + end + "'");
        }
        this.start = start;
        this.end = end;
    }

    public Duration getDuration() {
        return Duration.between(start, end);
    }

    /**
     * Takes the later of the two starts and the earlier of the two ends. For example, 10 to 20
     * intersected with 15 to 30 gives 15 to 20. Intervals that only touch, such as 10 to 20 and 20
     * to 30, give empty, because a zero-length result is not allowed.
     */
    public Optional<ZonedDateTimeInterval> intersection(ZonedDateTimeInterval other) {
        ZonedDateTime lower = (start.isAfter(other.start)) ? start : other.start;
        ZonedDateTime upper = (end.isAfter(other.end)) ? other.end : end;

        if (upper.isAfter(lower)) {
            return Optional.of(new ZonedDateTimeInterval(lower, upper));
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return true if the input is inside the interval,
     * lower limit is not included,
     * upper limit is not included
     */
    public boolean contains(ZonedDateTime dateTime) {
        return dateTime.isAfter(this.start)
                && dateTime.isBefore(this.end);
    }

    /**
     * @return true if the input is inside the interval,
     * lower limit is included,
     * upper limit is included
     */
    public boolean containsWithLowerAndUpperBoundaries(ZonedDateTime dateTime) {
        return dateTime.isEqual(this.start)
                || dateTime.isEqual(this.end)
                || (dateTime.isAfter(this.start)
                && dateTime.isBefore(this.end));
    }

    /**
     * @return true if the input is inside the interval,
     * lower boundary is included,
     * upper limit is not included
     */
    public boolean containsWithLowerBoundary(ZonedDateTime dateTime) {
        return dateTime.isEqual(this.start)
                || (dateTime.isAfter(this.start)
                && dateTime.isBefore(this.end));
    }

    /**
     * @return true if the input is inside the interval,
     * lower boundary is not included,
     * upper limit is included
     */
    public boolean containsWithUpperBoundary(ZonedDateTime dateTime) {
        return dateTime.isEqual(this.end)
                || (dateTime.isAfter(this.start)
                && dateTime.isBefore(this.end));
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }
}
