// Stand-in for the GridVis platform: hands the devices that depend on a device to the same server instance.
package de.telranix.pasw.project.base.helpers;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;

public final class DependentDeviceHelper {

    private DependentDeviceHelper() {
    }

    public static void takeOverDependentDevices(final DeviceInformation device, final int serverId) {
        for (final IDevice child : device.getDevice().getDependingDevices()) {
            child.getLookup().lookup(DeviceInformation.class).setServerID(serverId);
        }
    }
}
