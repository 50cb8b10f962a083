// Stand-in for the GridVis platform: a time period relative to now.
package de.telranix.pasw.time.core.api.relativeTimePeriod;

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
    LAST_10_YEARS
}
