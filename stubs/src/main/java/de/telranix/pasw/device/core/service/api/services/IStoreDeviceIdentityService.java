// Stand-in for the GridVis platform: a device's service that writes its name and description into the device.
package de.telranix.pasw.device.core.service.api.services;

import java.io.IOException;

public interface IStoreDeviceIdentityService {

    void sendDeviceIdentity(String name, String description) throws IOException;

    void closeService();
}
