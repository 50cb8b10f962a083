// Stand-in for the GridVis platform: a device list as stored (the device-list area holds the full record).
package de.telranix.pasw.metadata.impl.entity.deviceList;

import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;

public record PersistedDeviceList(String id, Boolean isPublic) implements IPersistedDeviceList {
}
