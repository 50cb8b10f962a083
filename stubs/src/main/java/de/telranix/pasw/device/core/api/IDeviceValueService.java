// Stand-in for the GridVis platform: the user-defined and global values of a device.
package de.telranix.pasw.device.core.api;

import java.util.Collection;

public interface IDeviceValueService {

    Collection<IUserValue> getUserValues();

    Collection<IUserValue> getGlobalValues();

    void closeService();
}
