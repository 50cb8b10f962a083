/*
 * Holds the latest record of created and deleted device assignments and tells registered listeners
 * each time it is replaced, as a change of the property "updatedDeviceCountRecord".
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

public class DeviceListChangedDeviceAssignments implements IDeviceListChangedDeviceAssignments {
  /**
   * Starts with two empty lists, so the getter never returns null before the first set.
   */
  private UpdatedDeviceAssignmentsRecord updatedDeviceCountRecord = new UpdatedDeviceAssignmentsRecord(new ArrayList<>(), new ArrayList<>());
  private final PropertyChangeSupport m_ChangeSupport = new PropertyChangeSupport(this);

  @Override
  public void setDeviceAssignmentsRecord(final UpdatedDeviceAssignmentsRecord updatedDeviceCountRecord) {
    var oldUpdatedDeviceCountRecord = this.updatedDeviceCountRecord;
    this.updatedDeviceCountRecord = updatedDeviceCountRecord;
    // PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
    // Record equality compares both collections, so setting a record with the same pairs notifies
    // no listener.
    m_ChangeSupport.firePropertyChange("updatedDeviceCountRecord", oldUpdatedDeviceCountRecord, updatedDeviceCountRecord);
  }

  @Override
  public UpdatedDeviceAssignmentsRecord getUpdatedDeviceAssignmentsRecord() {
    return this.updatedDeviceCountRecord;
  }

  @Override
  public void addPropertyChangeListener(final PropertyChangeListener listener) {
    m_ChangeSupport.addPropertyChangeListener(listener);
  }

  @Override
  public void removePropertyChangeListener(final PropertyChangeListener listener) {
    m_ChangeSupport.removePropertyChangeListener(listener);
  }

}
