package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The value types of a devli1 measurement column.
 */
public enum EMeasurementType {
  ENERGY_CONSUMPTION,
  ENERGY_COUNTER_READING,
  AVG,
  MIN,
  MAX,
  MAX_MAX
}
