// Stand-in for the GridVis platform: a device's row in a project's device table; its project, device manager and device are in its lookup.
package de.telranix.pasw.device.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;

import java.util.NavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;
import org.openide.util.lookup.ProxyLookup;

public class StandInDeviceInformation implements DeviceInformation {

    private final int deviceId;
    private final String name;
    private final String description;
    private final String type;
    private final Lookup context;
    private IDevice device;
    private String serialNumber = "";
    private int serverId;
    private boolean enabled = true;
    private boolean deleted;
    private String connectionString;
    private String autoSync;
    private volatile long lastSynced;
    private final NavigableMap<Long, Double> storageValues = new ConcurrentSkipListMap<>();

    StandInDeviceInformation(final int deviceId, final String name, final String description, final String type, final int serverId,
            final Lookup context) {
        this.deviceId = deviceId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.serverId = serverId;
        this.context = context;
    }

    void setDevice(final IDevice device, final String serialNumber) {
        this.device = device;
        this.serialNumber = serialNumber;
        connectionString = device.getConnectionType().getConfigItem(
                de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem.ConnectionType);
    }

    @Override
    public Lookup getLookup() {
        return new ProxyLookup(context, Lookups.singleton(device));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    @Override
    public IDevice getDevice() {
        return device;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayName() {
        return description.isEmpty() ? name : name + " (" + description + ")";
    }

    @Override
    public String getShortName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public int getServerID() {
        return serverId;
    }

    @Override
    public void setServerID(final int serverId) {
        this.serverId = serverId;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(final boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String getAutoSync() {
        return autoSync;
    }

    @Override
    public void setAutoSync(final String autoSync) {
        this.autoSync = autoSync;
    }

    @Override
    public NavigableMap<Long, Double> getStorageValues() {
        return storageValues;
    }

    @Override
    public long getLastSynced() {
        return lastSynced;
    }

    /** Records when (nanoseconds since the epoch) the device's storage was last read to its end. */
    public void setLastSynced(final long lastSynced) {
        this.lastSynced = lastSynced;
    }

    @Override
    public void setConnectionString(final String connectionString) {
        this.connectionString = connectionString;
    }
}
