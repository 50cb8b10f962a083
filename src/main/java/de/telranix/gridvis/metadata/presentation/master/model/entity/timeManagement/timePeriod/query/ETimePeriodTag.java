package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query;

/**
 * An enum containing the possible tags for time periods
 */
public enum ETimePeriodTag {
  /**
   * Time period tagged with alarm management
   */
  ALARM_MANAGEMENT,

  /**
   * Time period tagged as tariff
   */
  TARIFF
  ;
}
