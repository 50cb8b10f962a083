// Stand-in for the GridVis platform: a device's service that reads its clock.
package de.telranix.pasw.device.core.status.api;

import java.io.IOException;

public interface IClockCheckService {

    long fetchDeviceTimeSeconds() throws IOException;

    void closeService();
}
