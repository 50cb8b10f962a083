package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The kinds of filters of a devli1 favorite, as persisted in its filters.
 */
public enum EFilterInfo {
  FIL_PROJECT_NAME,
  FIL_TYPE,
  FIL_IS_MEASUREMENT_DEVICE,
  FIL_CUSTOM_VALUE_CONSTRAINTS,
  FIL_IP_ADDRESS,
  FIL_IGNORE_HOSTNAME,
  FIL_CONNECTION_TYPE,
  FIL_ENTITY_OR_SERVICE,
  FIL_SERIAL_NUMBER,
  FIL_COST_CENTER
}
