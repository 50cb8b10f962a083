package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The kinds of columns of a devli1 favorite, as persisted in its column references.
 */
public enum EColumnType {
  DEFAULT_METADATA,
  ASSIGNMENT,
  MEASUREMENT_VALUE,
  ENERGY_VALUE
}
