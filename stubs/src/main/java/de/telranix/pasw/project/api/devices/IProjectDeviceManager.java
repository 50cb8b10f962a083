// Stand-in for the GridVis platform: a project's device manager, in its lookup: adds devices and reloads them from the database.
package de.telranix.pasw.project.api.devices;

import de.telranix.pasw.device.core.api.IDeviceManager.AddDeviceHelper;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.license.core.api.exception.NotLicensedException;

import java.util.List;

public interface IProjectDeviceManager {

    void addDevices(List<AddDeviceHelper> devices) throws NotLicensedException, StorageException;

    void reloadDevices();
}
