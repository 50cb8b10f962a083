// Stand-in for the GridVis platform: a device of a project's database (its row in the device table); its project and device manager are in its
// lookup.
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.IDevice;

import java.util.NavigableMap;

import org.openide.util.Lookup;

public interface DeviceInformation extends Lookup.Provider {

    String getName();

    int getDeviceId();

    IDevice getDevice();

    default ValueDescCache getValueDescCache() {
        return new ValueDescCache(getDevice());
    }

    String getDescription();

    String getDisplayName();

    String getShortName();

    String getType();

    String getSerialNumber();

    int getServerID();

    void setServerID(int serverId);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isDeleted();

    void setDeleted(boolean deleted);

    String getAutoSync();

    void setAutoSync(String autoSync);

    NavigableMap<Long, Double> getStorageValues();

    long getLastSynced();

    void setConnectionString(String connectionString);
}
