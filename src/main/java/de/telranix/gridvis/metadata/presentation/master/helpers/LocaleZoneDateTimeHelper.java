package de.telranix.gridvis.metadata.presentation.master.helpers;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.MissingResourceException;

import org.apache.commons.lang.LocaleUtils;

/**
 * Helper to convert locales, timezones and date/time strings to their corresponding objects.
 */
public class LocaleZoneDateTimeHelper {
  private LocaleZoneDateTimeHelper(){
    throw new IllegalStateException("Constructor for Helper Class must not be called: " + LocaleZoneDateTimeHelper.class.getName());
  }

  /**
   * Parse from ISO 8601 date-time string to a local date time
   * @param input date-time string to parse
   * @return local date/time
   * @throws DateTimeParseException if the text cannot be parsed
   */
  public static LocalDateTime getLocalDateTimeFromIsoString(final String input) throws DateTimeParseException{
    // ISO_DATE_TIME also accepts an offset or zone, but LocalDateTime keeps only the local fields
    // and drops them without converting.
    return LocalDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME);
  }

  /**
   * Parse from ISO 8601 date-time string to a zoned date time
   * @param input date-time string to parse
   * @return zoned date/time
   * @throws DateTimeParseException if the text cannot be parsed
   */
  public static ZonedDateTime getZonedDateTimeFromIsoString(final String input) throws DateTimeParseException{
    // Input without an offset or zone cannot form a ZonedDateTime and throws
    // DateTimeParseException.
    return ZonedDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME);
  }

  /**
   * Parse from ISO 8601 date-time string and convert to an  UTC local date time
   * @param input iso date-time string
   * @return local date/time at UTC
   * @throws DateTimeParseException if the text cannot be parsed
   */
  public static LocalDateTime getUtcLocalDateTimeFromIsoString(final String input) throws DateTimeParseException{
    final ZonedDateTime zdt = ZonedDateTime.parse(input, DateTimeFormatter.ISO_DATE_TIME);
    // Converts to the same instant in UTC, e.g. 12:00+02:00 becomes 10:00.
    return zdt.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
  }

  /**
   * Parse from zone-id string to a zone id
   * @param input zone-id string
   * @return zone id
   */
  public static ZoneId getZoneIdFromZoneIdString(final String input) {
    // Throws DateTimeException for an unknown or malformed zone ID.
    return ZoneId.of(input);
  }

  /**
   * Check if a locale is available on this system
   *
   * @param locale locale to check for availability
   * @return is locale available?
   */
  public static boolean isLocaleAvailable(final Locale locale) {
    return LocaleUtils.isAvailableLocale(locale);
  }

  /**
   * Tries to verify if the provided locale has an ISO 639-3 language and ISO 3166-1 country code
   *
   * @param locale locale to verify
   * @return are language and country codes provided?
   */
  public static boolean isLocaleValid(final Locale locale) {
    try {
      // A locale without a country returns an empty ISO3 country, so a tag like "en" is not valid.
      // Codes with no three-letter form throw and also count as invalid.
      return !locale.getISO3Language().isEmpty() && !locale.getISO3Country().isEmpty();
    } catch (MissingResourceException ex) {
      return false;
    }
  }

  /**
   * Parse from language tag to a locale
   * @param input language tag
   * @return locale representation
   */
  public static Locale getLocaleFromLocaleString(final String input) {
    // Expects a BCP 47 tag with hyphens; "en_US" is ill-formed and throws
    // IllformedLocaleException.
    return new Locale.Builder().setLanguageTag(input).build();
  }

  /**
   * Parse from language tag to a locale
   * @param input language tag
   * @throws IllegalArgumentException if language or country code are not given
   * @return locale representation
   */
  public static Locale getValidLocaleFromLocaleStringOrThrow(final String input) {
    // A malformed tag throws IllformedLocaleException here, before the validity check can raise
    // IllegalArgumentException.
    final Locale locale = getLocaleFromLocaleString(input);
    if (!isLocaleValid(locale)) {
      throw new IllegalArgumentException("Invalid locale: " + input);
    }
    return locale;
  }

}
