// Stand-in for the GridVis platform: an assignment of a device to a device list of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import java.util.List;
import java.util.Optional;

public interface IPersistedDeviceListDeviceAssignment extends IAbstractPersistedEntity {

    String deviceListId();

    String deviceId();

    Optional<List<String>> dashboardIds();

    Optional<String> pinnedDashboardId();
}
