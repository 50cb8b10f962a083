// Stand-in for the GridVis platform: a project's database, in memory: its server instances and its device table.
package de.telranix.pasw.database.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IServerDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class StandInDatabase implements IDatabase {

    private final IServerDatabase serverDatabase;
    private final Map<Integer, DeviceInformation> devices = new ConcurrentSkipListMap<>();

    public StandInDatabase(final IServerDatabase serverDatabase) {
        this.serverDatabase = serverDatabase;
    }

    @Override
    public IServerDatabase getServerDatabase() {
        return serverDatabase;
    }

    @Override
    public void saveDevice(final DeviceInformation device) {
        devices.put(device.getDeviceId(), device);
    }

    @Override
    public void flush() {
        // the table is in memory: nothing is pending
    }

    /** The rows of the device table, deleted ones included. */
    public Collection<DeviceInformation> getDeviceRows() {
        return new ArrayList<>(devices.values());
    }
}
