/*
 * Names device list fields that an update can clear instead of set.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

public enum EDeviceListFieldDeletion {
  RELATIVE_TIME_PERIOD,
}
