package de.telranix.gridvis.metadata.presentation.master.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

/**
 * Static conversions between date strings, ISO strings and epoch nanoseconds held at millisecond
 * precision.
 */
public class TimeConversionHelper {

  private TimeConversionHelper() {
    throw new IllegalStateException("Constructor for Helper Class must not be called: " + TimeConversionHelper.class.getName());
  }

  /**
   * Converts a date in yyyy-MM-dd format to epoch.
   *
   * @param dateString date string that's expected in yyyy-MM-dd format
   * @return the epoch nanos of the date parsed from the date string in yyyy-MM-dd format
   */
  public static Long convertDateStringToEpoch(final String dateString) throws ParseException {
    // we set the dateformat to be non-lenient which means it'll perform a strict match on the format provided
    final var df = new SimpleDateFormat("yyyy-MM-dd");
    // Non-lenient parsing rejects values such as month 13 instead of rolling them over. The date
    // is taken as midnight in the JVM default zone.
    df.setLenient(false);
    return TimeUnit.MILLISECONDS.toNanos(df.parse(dateString).getTime());
  }

  /**
   * Gets current epoch nanos
   *
   * @return current epoch nanos
   */
  public static long nowNanos() {
    // Only millisecond precision, so the last six digits are always zero.
    return Instant.now().toEpochMilli() * 1000000;
  }

  /**
   * Converts time nanos into ISO 8601 format
   *
   * @param nanos in nanos
   * @return ISO 8601 string
   */
  public static String nanosToIso8601(long nanos) {
    // Integer division truncates below the millisecond, e.g. 1500999 ns becomes 1 ms.
    return Instant.ofEpochMilli(nanos / 1000000).toString();
  }

  /**
   * Formats epoch seconds as a time string in a new zone
   *
   * @param epochSecond time epoch seconds
   * @param zoneOfEpochSecond zone of epoch second
   * @param zoneOfReturnVal new zone of resulting time string
   * @param formatter expected result format
   * @return time string with given zone and format
   */
  public static String formatEpochSecondsToTimeString(final long epochSecond, final ZoneId zoneOfEpochSecond, final ZoneId zoneOfReturnVal, final DateTimeFormatter formatter) {
    // The instant is fixed by epochSecond, so the output depends only on zoneOfReturnVal and
    // formatter.
    return ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zoneOfEpochSecond).withZoneSameInstant(zoneOfReturnVal).format(formatter);
  }

}
