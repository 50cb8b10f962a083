package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

/**
 * The comparisons of a devli1 measurement value filter constraint.
 */
public enum ELimitFilterOption {
  MORE_THAN,
  MORE_THAN_OR_EQUAL,
  LESS_THAN,
  LESS_THAN_OR_EQUAL,
  OUT_OF_RANGE,
  IN_RANGE
}
