package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The time spans selectable for a devli1 measurement column.
 */
public enum ETimeSelection {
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
  ENTIRE_TIME_SPAN,
  CUSTOM
}
