package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The kinds of measurement values a devli1 measurement column shows.
 */
public enum EMeasurementKind {
  LIVE_VALUE,
  HISTORICAL_VALUE
}
