package de.telranix.gridvis.metadata.presentation.master.service.device.observable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Observable object which fires events about device id changes.
 *
 */
public class DeviceStateObservable {

    private static final Logger LOGGER = Logger.getLogger(DeviceStateObservable.class.getName());

    /**
     * If false, the first call to fireDeviceIdsChange fires nothing, whether or not the ids
     * changed.
     */
    private final boolean m_shouldFireAtInitialChange;

    /**
     * All possible change enum to watch and create listeners.
     */
    public enum EChangeProperty {
        /**
         * The constant names are used as the property names, both when listeners register and when
         * events fire.
         */
        DEVICES_MODIFIED,
        DEVICES_CREATED,
        DEVICES_DELETED
    }

    // Counts the received changes. The first change is only fired if
    // m_shouldFireAtInitialChange is set.
    private int m_changedAmount = 0;

    /**
     * Set of device ids which are available for the GridVis user.
     */
    private Set<String> m_deviceIds = new HashSet<>();

    private final PropertyChangeSupport m_changeSupport = new PropertyChangeSupport(this);

    /**
     * DEVICES_MODIFIED always comes first, and only the size difference decides which events
     * follow. For example, {a,b} to {b,c,d} fires MODIFIED and then CREATED only, while {a} to {b}
     * fires MODIFIED, CREATED and DELETED. Equal sets fire nothing.
     */
    private void fireDeviceIdsChange(final Set<String> oldDeviceIds, final Set<String> newDeviceIds) {
        final int oldSize = oldDeviceIds.size();
        final int newSize = newDeviceIds.size();

        if ((m_shouldFireAtInitialChange || m_changedAmount > 0) && !(oldDeviceIds.equals(newDeviceIds))) {
            m_changeSupport.firePropertyChange(EChangeProperty.DEVICES_MODIFIED.name(), oldDeviceIds, newDeviceIds);

            if (newSize > oldSize) {
                m_changeSupport.firePropertyChange(EChangeProperty.DEVICES_CREATED.name(), oldDeviceIds, newDeviceIds);
                LOGGER.log(Level.INFO, "Fired " + EChangeProperty.DEVICES_CREATED);
            } else if (newSize < oldSize) {
                m_changeSupport.firePropertyChange(EChangeProperty.DEVICES_DELETED.name(), oldDeviceIds, newDeviceIds);
                LOGGER.log(Level.INFO, "Fired " + EChangeProperty.DEVICES_DELETED);
            } else {
                // Same amount but different devices: devices were both
                // created and deleted.
                m_changeSupport.firePropertyChange(EChangeProperty.DEVICES_CREATED.name(), oldDeviceIds, newDeviceIds);
                m_changeSupport.firePropertyChange(EChangeProperty.DEVICES_DELETED.name(), oldDeviceIds, newDeviceIds);
                LOGGER.log(Level.INFO, "Fired "
                    + EChangeProperty.DEVICES_CREATED
                    + " and "
                    + EChangeProperty.DEVICES_DELETED);
            }
        }
        // This is counted on every call, even when the sets were equal or firing was suppressed.
        // So an unchanged first update still uses up the suppressed initial change.
        m_changedAmount++;
    }

    /**
     * Creates a new Observable. Default is that it fires at the first change it
     * receives.
     */
    public DeviceStateObservable() {
        m_shouldFireAtInitialChange = true;
    }

    /**
     * Creates a new Observable which then can be told if it should fire at
     * initial changes or not.
     *
     * @param shouldFireAtFirstChange
     *            If true will fire at the first change it receives via
     *            property change, if false will not fire at it.
     */
    public DeviceStateObservable(final boolean shouldFireAtFirstChange) {
        m_shouldFireAtInitialChange = shouldFireAtFirstChange;
    }

    /**
     * Adds the PropertyChangeListener for a specific property.
     *
     * @param property
     *            Property to register changes on.
     *
     * @param listener
     *            The PropertyChangeListener to be added.
     */
    public void addPropertyChangeListener(final EChangeProperty property, final PropertyChangeListener listener) {
        m_changeSupport.addPropertyChangeListener(property.name(), listener);
    }

    /**
     * Removes the PropertyChangeListener for a specific property.
     *
     * @param property
     *            Property to register changes on.
     *
     * @param listener
     *            The PropertyChangeListener to be removed.
     */
    public void removePropertyChangeListener(final EChangeProperty property, final PropertyChangeListener listener) {
        m_changeSupport.removePropertyChangeListener(property.name(), listener);
    }

    /**
     * Returns a set of Ids which are accessable for the user.
     *
     * @return a set of Ids which are accessable for the user.
     */
    public Set<String> getDeviceIds() {
        // This returns the live set, and changes made through it fire no event.
        return m_deviceIds;
    }

    /**
     * Adds a deviceId to the existing DeviceIds user had.
     *
     * @param deviceId
     *            String (idis) which is new for the user.
     */
    public void addDeviceId(final String deviceId) {
        // Copy before mutating. The new value passed on is the live set, so without the copy both
        // arguments would be the same set and nothing would fire. Adding an id that is already
        // present fires nothing but still counts as a change.
        final Set<String> oldValue = new HashSet<>(m_deviceIds);
        m_deviceIds.add(deviceId);
        fireDeviceIdsChange(oldValue, m_deviceIds);
    }

    /**
     * Removes a deviceId from the existing DeviceIds user had.
     *
     * @param deviceId
     *            String (idis) which is removed from access from the user.
     */
    public void removeDeviceId(final String deviceId) {
        // This copies for the same reason as addDeviceId. Removing an absent id leaves the sets
        // equal, so nothing fires.
        final Set<String> oldValue = new HashSet<>(m_deviceIds);
        m_deviceIds.remove(deviceId);
        fireDeviceIdsChange(oldValue, m_deviceIds);
    }

    /**
     * Fires an modified property change event over the ChangeListener.
     *
     * @param input
     *            Set of IDs (idis) which the user is allowed to access. This field can be empty as well.
     */
    public void setDeviceIds(final Set<String> input) {
        // No copy is needed because the field is replaced rather than mutated. The caller's set is
        // stored as is, and later add and remove calls mutate it. The input must not be null,
        // since size() is called on it.
        final Set<String> oldValue = m_deviceIds;
        if (!oldValue.equals(input)) {
            m_deviceIds = input;
        }
        fireDeviceIdsChange(oldValue, input);
    }
}
