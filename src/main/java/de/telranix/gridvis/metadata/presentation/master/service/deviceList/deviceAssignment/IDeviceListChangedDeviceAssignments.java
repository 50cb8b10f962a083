/*
 * Contract for a holder of the current assignment update record; its listeners are told whenever
 * the setter replaces that record.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment;

import java.beans.PropertyChangeListener;

public interface IDeviceListChangedDeviceAssignments {
  public void setDeviceAssignmentsRecord(final UpdatedDeviceAssignmentsRecord updatedDeviceCountRecord);

  public UpdatedDeviceAssignmentsRecord getUpdatedDeviceAssignmentsRecord();

  public void addPropertyChangeListener(PropertyChangeListener listener);

  public void removePropertyChangeListener(PropertyChangeListener listener);
}
