/*
 * Holds a persisted devli1 date range with a start, an end and a relative period. Jackson reads
 * and writes it through the generated DateRange, with unknown fields ignored.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = DateRange.class)
@JsonDeserialize(as = DateRange.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IDateRange {

  public long startDateInUnix();

  public long endDateInUnix();

  public ETimePeriod relativeDateRange();

  /**
   * Has the same names as ETimeSelection except ENTIRE_TIME_SPAN, so mapping a value by name into
   * ETimeSelection always finds a constant.
   */
  public enum ETimePeriod {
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
    LAST_10_YEARS,
    CUSTOM
  }
}
