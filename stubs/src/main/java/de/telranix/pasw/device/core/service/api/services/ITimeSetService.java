// Stand-in for the GridVis platform: a device's service that sets its clock.
package de.telranix.pasw.device.core.service.api.services;

import java.io.IOException;

public interface ITimeSetService {

    void setTimeToPCTime(long offsetSeconds) throws IOException;

    void closeService();
}
