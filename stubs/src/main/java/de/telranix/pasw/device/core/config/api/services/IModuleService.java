// Stand-in for the GridVis platform: a device's service that lists its modules.
package de.telranix.pasw.device.core.config.api.services;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IModuleInformation;

import java.io.IOException;
import java.util.Map;

public interface IModuleService {

    Map<IModuleInformation, IDevice> retrieveDeviceModules() throws IOException;

    void closeService();
}
