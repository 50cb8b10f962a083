// Stand-in for the GridVis platform: the device manager of a project's database.
package de.telranix.pasw.database;

import java.util.Collection;

public interface IDBDeviceManager {

    DeviceInformation getDevice(int deviceId);

    Collection<DeviceInformation> getDevices();

    void deleteDevice(DeviceInformation device);
}
