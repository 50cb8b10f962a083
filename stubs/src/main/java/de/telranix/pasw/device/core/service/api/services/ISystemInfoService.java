// Stand-in for the GridVis platform: a device's service that reads its system information.
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;

import java.io.IOException;
import java.util.Collection;

public interface ISystemInfoService {

    void reset();

    Collection<ISystemInfoItem> getSupportedItems();

    String getSystemInfoItem(ISystemInfoItem item) throws IOException;

    String getFirmwareRelease() throws IOException;

    String getSerialNumber() throws IOException;

    String getHardwareRelease() throws IOException;

    void closeService();
}
